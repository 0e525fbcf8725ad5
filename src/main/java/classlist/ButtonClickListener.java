package classlist;

import android.view.View;

import com.jalnenex.beelingvo.common.db.entity.Class;

import classlist.ClassListAdapter.ClassActionListener;

/**
 * Click listener of the start button (action 0) and the restart button (any other action)
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 means the start button. Any other value is handled as restart.
     */
    public final int action;
    public final ClassActionListener listener;
    public final Class item;

    public ButtonClickListener(ClassActionListener listener, Class item, int action) {
        this.action = action;
        this.listener = listener;
        this.item = item;
    }

    @Override public void onClick(View view) {
        switch (action) {
            case 0:
                //
                // the start button is selected while the class is not activated
                //
                if (view.isSelected()) {
                    // bind selects the start button on a locked card, so a tap there reports
                    // onStop and never passes the item.
                    listener.onStop();
                } else {
                    listener.onStart(item);
                }
                return;
            default:
                listener.onRestart(item);
                return;
        }
    }
}
