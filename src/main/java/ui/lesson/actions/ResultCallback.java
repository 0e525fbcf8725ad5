/*
 * One-argument Kotlin function that reports an EventHolder to the analytics manager, passing its
 * event name and its params converted with toMap, and returns Unit.
 */
package ui.lesson.actions;

import analytics.AnalyticManager;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import billing2.EventHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final AnalyticManager presenter;

    public ResultCallback(AnalyticManager analyticManager) {
        super(1);
        this.presenter = analyticManager;
    }

    @Override // kc.l_2
    public Object invoke(Object obj) {
        EventHolder eventHolder = (EventHolder) obj;
        // A null argument throws here before any tracking happens, and an argument that is not an
        // EventHolder fails the cast above.
        Intrinsics.checkNotNullParameter(eventHolder, "it");
        this.presenter.track(eventHolder.eventName, MapsKt.toMap(eventHolder.params));
        return Unit.INSTANCE;
    }
}
