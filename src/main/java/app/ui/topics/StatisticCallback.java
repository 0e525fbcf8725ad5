/*
 * Callback contract for being told when a StatisticFragment is ready.
 */
package app.ui.topics;

public interface StatisticCallback {

    void onStatisticReady(final StatisticFragment fragment);
}
