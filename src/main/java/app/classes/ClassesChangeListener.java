/*
 * Recomputes class progress on the view model each time the Realm results it is registered on
 * change.
 */
package app.classes;

import com.brariro.beelingvo.presentation.main.classes.ClassesViewModel;
import com.jalnenex.beelingvo.common.db.entity.Class;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final
class ClassesChangeListener implements RealmChangeListener {

    public ClassesChangeListener(
            ClassesViewModel viewModel
    ) {
        this.viewModel = viewModel;
    }

    public final ClassesViewModel viewModel;

    @Override
    public final
    void onChange(Object changed) {
        ClassesViewModel viewModel = this.viewModel;
        // The raw cast assumes the listener is only registered on results of Class, as the
        // fragment's onCreate does.
        RealmResults<Class> classes = (RealmResults) changed;
        viewModel.calculateProgress(classes);
    }
}
