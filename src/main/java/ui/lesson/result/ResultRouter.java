package ui.lesson.result;

import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;

import base.BaseViewModel;
import he.d_2;

/**
 * StatisticsDialog.createNavigator returns one of these and opens the chosen inner screen through
 * it.
 */
public abstract class ResultRouter extends BaseViewModel {
    public final d_2 router;

    public ResultRouter(d_2 router) {
        this.router = router;
    }

    public abstract void openInnerScreen(Screens$MainInnerScreens screens$MainInnerScreens);
}
