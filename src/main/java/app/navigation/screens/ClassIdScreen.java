/*
 * Opens a class by id: each getFragment call builds a fresh fragment and stores the id as an int
 * under "arg_class_id". Variant 0 gives ClassLessonFragment and every other variant gives
 * ClassDetailFragment.
 */
package app.navigation.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import lesson.ui.ClassDetailFragment;
import lesson.ui.ClassLessonFragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class ClassIdScreen extends SupportAppScreen {
    public final int variant;
    public final int classId;

    public ClassIdScreen(int classId, int variant) {
        super();
        this.variant = variant;
        this.classId = classId;
    }

    @Override
    public Fragment getFragment() {
        Bundle bundle;
        switch (this.variant) {
            default: {
                int classID = this.classId;
                Bundle bundle2 = new Bundle();
                bundle2.putInt("arg_class_id", classID);
                Fragment classDetailFragment = new ClassDetailFragment();
                bundle = bundle2;
                classDetailFragment.setArguments(bundle);
                return classDetailFragment;
            }
            // Case 0 has no body, so it leaves the switch and reaches the lesson code below; all
            // other values return from the default branch.
            case 0: 
        }
        int classID = this.classId;
        Bundle bundle3 = new Bundle();
        bundle3.putInt("arg_class_id", classID);
        bundle = bundle3;
        Fragment classLessonFragment = new ClassLessonFragment();
        classLessonFragment.setArguments(bundle);
        return classLessonFragment;
    }
}
