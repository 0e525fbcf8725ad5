/*
 * Click handler that ClassesFragment creates for each of its buttons, with a fixed index choosing
 * which fragment action a click runs.
 */
package app.classes;

import android.view.View;

public final
class ClassesClickListener implements View.OnClickListener {

    public ClassesClickListener(
            ClassesFragment fragment,
            int index
    ) {
        // The fragment passes 0 for its negativeButton and 1 for its positiveButton; the index
        // cannot change after construction.
        this.index = index;
        this.fragment = fragment;
    }

    public final int index;
    public final ClassesFragment fragment;

    // Index 0 hides the tooltip, any other index opens the selling screen.
    @Override
    public final
    void onClick(View view) {
        switch (index) {
            case 0: {
                ClassesFragment fragment = this.fragment;
                int ZERO = ClassesFragment.ZERO;
                fragment.setTooltipVisible(false);
                return;
            }
            default: {
                ClassesFragment fragment = this.fragment;
                int ZERO = ClassesFragment.ZERO;
                fragment.showClassDialog();
                return;
            }
        }

    }
}
