/*
 * Abstract view model that keeps a Router for subclasses and leaves openInnerScreen to them;
 * StatisticsDialog obtains one through createNavigator.
 */
package ui.lesson.result;

import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;

import base.BaseViewModel;
import routing.Router;

public abstract class ResultRouter extends BaseViewModel {
    public final Router router;

    public ResultRouter(Router router) {
        this.router = router;
    }

    public abstract void openInnerScreen(Screens$MainInnerScreens screens$MainInnerScreens);
}
