/*
 * Player event listener added by SoundPlayer. It prints the stack trace of a reported error, and
 * each of the other ten callbacks passes itself and its arguments unchanged to the matching static
 * method of w_2.
 */
package app.ui;

import i7.s_2;

import kotlin.jvm.internal.Intrinsics;

import m6.e0_2;
import m6.j_2;
import m6.v_2;
import m6.w_2;
import m6.x_2;

import u7.h_2;

public final class PlayerListener implements x_2.a_2 {
    @Override
    public void B(j_2 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The error is only printed to standard error; nothing here stops playback, retries it or
        // reports the failure to callers.
        error.printStackTrace();
    }

    @Override
    public void G(boolean isPlaying) {
        w_2.a(this, isPlaying);
    }

    @Override
    public void h(int repeatMode) {
        w_2.d(this, repeatMode);
    }

    @Override
    public void i(boolean shuffleModeEnabled) {
        w_2.b(this, shuffleModeEnabled);
    }

    @Override
    public void j(int state) {
        w_2.g(this, state);
    }

    @Override
    public void l(v_2 playbackParameters) {
        w_2.c(this, playbackParameters);
    }

    @Override
    public void m() {
        w_2.h(this);
    }

    @Override
    public void q(s_2 trackGroups, h_2 trackSelections) {
        w_2.k(this, trackGroups, trackSelections);
    }

    @Override
    public void u(e0_2 timeline, int reason) {
        w_2.i(this, timeline, reason);
    }

    @Override
    public void v(boolean playWhenReady, int playbackState) {
        w_2.f(this, playWhenReady, playbackState);
    }

    @Override
    public void y(e0_2 timeline, Object manifest, int reason) {
        w_2.j(this, timeline, manifest, reason);
    }

}
