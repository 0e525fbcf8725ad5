/*
 * Plays sounds by URI through one player that is created in the constructor and reused for every
 * call. Construction builds the player from the builder's fields, creates the loader, calls
 * n(true) and adds a wrapped PlayerListener to exoPlayer.c.h unless it is already there. Each
 * playSound passes a data spec for the URI to the loader, then builds a new media source from the
 * loader's URI, replaces any previous source, works out a play command from the current
 * play-when-ready state, and resets the internal player before handing it the new source.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import i7.l_2;
import i7.s_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import m6.d0_2;
import m6.e0_2;
import m6.u_2;

import q6.i_2;

import r6.e_2;

public final class SoundPlayer {

    public final d0_2 player;

    public final w7.b_2 loader;

    public SoundPlayer(Context context) {
        d0_2.b_2 builder = new d0_2.b_2(context);
        x7.a_2.d(!builder.i);
        builder.i = true;
        this.player = new d0_2(builder.a, builder.b, builder.d, builder.e, builder.f, builder.g, builder.c, builder.h);
        this.loader = new w7.b_2(context);
        d0_2 exoPlayer = player;

        exoPlayer.n(true);

        PlayerListener listener = new PlayerListener();
        exoPlayer.p();
        exoPlayer.c.h.addIfAbsent(new m6.d_2.a_2(listener));
    }

    public final void playSound(Uri soundUri) {
        Intrinsics.checkNotNullParameter(soundUri, "soundUri");

        w7.g_2 dataSpec = new w7.g_2(soundUri,
                1,
                null,
                0L,
                0L,
                -1L,
                null,
                0,
                Collections.emptyMap());

        // Any exception here is caught and logged, and setup stops without playing.
        try {
            loader.a(dataSpec);
        } catch (Exception e) {
            Log.w("SoundPlayer", Intrinsics.stringPlus("Not found file ", soundUri.getPath()), e);
            return;
        }

        androidx.core.view.a_2 dataSourceFactory = new androidx.core.view.a_2(this);

        e_2 factory = new e_2();

        q6.g_2<i_2> drmSessionManager = q6.g_2.a;

        w7.k_2 loadErrorHandlingPolicy = new w7.k_2();

        // The source is built from loader.f as it stands after loader.a, not from soundUri
        // directly.
        Uri uri = loader.f;

        i7.e_2 mediaSource = new l_2(uri, dataSourceFactory, factory, drmSessionManager, loadErrorHandlingPolicy, null, 1048576, null);

        d0_2 exoPlayer = player;
        exoPlayer.p();
        i7.e_2 oldMediaSource = exoPlayer.u;
        if (oldMediaSource != null) {
            // Detach the previous source and notify the collector about its released periods
            oldMediaSource.g(exoPlayer.l);
            n6.a_2 analyticsCollector = exoPlayer.l;
            // Looping over a copy lets N change the collector's list without disturbing the
            // iteration.
            for (n6.a_2.a_3 periodInfo : new ArrayList<>(analyticsCollector.d.a)) {
                analyticsCollector.N(periodInfo.c, periodInfo.a);
            }
        }
        exoPlayer.u = mediaSource;
        mediaSource.e(exoPlayer.d, exoPlayer.l);

        m6.c_2 audioFocusManager = exoPlayer.m;
        boolean internalPlayWhenReady = exoPlayer.b();
        Objects.requireNonNull(audioFocusManager);

        int playCommand;
        // Play-when-ready true gives command 1, after first calling a(true) on the focus manager
        // when its d is nonzero; false gives -1, and o then receives the command together with
        // b().
        if (internalPlayWhenReady) {
            if (audioFocusManager.d != 0) {
                audioFocusManager.a(true);
            }
            playCommand = 1;
        } else {
            playCommand = -1;
        }

        exoPlayer.o(exoPlayer.b(), playCommand);

        // Reset the internal player state and hand it the new media source
        m6.l_2 internalPlayer = exoPlayer.c;
        internalPlayer.k = mediaSource;
        internalPlayer.s = 0;
        internalPlayer.t = 0;
        internalPlayer.u = 0L;
        i7.e_2.a_2 periodId = internalPlayer.r.e(false, internalPlayer.a, internalPlayer.i);

        u_2 playbackInfo = new u_2(e0_2.a, periodId, 0L, -9223372036854775807L, 2, null, false, s_2.d, internalPlayer.b, periodId, 0L, 0L, 0L);
        internalPlayer.o = true;
        internalPlayer.n++;
        // The message carries what 0, both args set to 1, and the source as obj. sendToTarget only
        // queues it, so the receiving handler processes the new source after this call returns.
        internalPlayer.f.g.a.obtainMessage(0, 1, 1, mediaSource).sendToTarget();
        internalPlayer.q(playbackInfo, false, 4, 1, false);
    }

}
