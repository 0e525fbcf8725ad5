/*
 * Click handler that a StatisticFragment creates with a fixed action id; each click either sends
 * the fragment's view-model router to a mode-switch screen or hides the fragment's tooltip,
 * depending on that id.
 */
package app.ui.topics;

import android.view.View;

import app.navigation.screens.ModeSwitchScreen;
import app.navigation.screens.ModeSwitchTaskScreen;

public final class ActionClickListener implements View.OnClickListener {

    public final int actionId;
    public final StatisticFragment fragment;

    public ActionClickListener(final StatisticFragment fragment, final int actionId) {

        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // The id is fixed at construction: 0 opens ModeSwitchScreen(1), 1 opens
        // ModeSwitchTaskScreen(0), and every other value, negative ones included, falls to the
        // default branch and only hides the tooltip.
        switch (this.actionId) {
            default: {
                StatisticFragment fragment = this.fragment;
                fragment.setTooltipVisible(false);
                break;
            }
            case 0: {
                StatisticFragment fragment = this.fragment;
                fragment.getViewModel().router.navigateTo(new ModeSwitchScreen(1));
                break;
            }
            case 1: {
                StatisticFragment fragment = this.fragment;
                fragment.getViewModel().router.navigateTo(new ModeSwitchTaskScreen(0));
                break;
            }
        }
    }
}
