/*
 * Launches MainActivity with the app under Robolectric, makes its window visible, and for 300
 * steps polls the fragment in frame_container. Each step prints the class name when it changes and
 * runs the main looper for 100 ms, about 30 seconds of looper time in all. A PNG of the decor view
 * is saved when the first screen is seen and another at the end; nothing is asserted, so the run
 * fails only on an exception.
 */
package com.brariro.beelingvo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.brariro.beelingvo.presentation.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the real App and MainActivity under Robolectric, lets the splash
 * run, prints the screens it reaches and saves a picture of the first screen under target/.
 */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric leaves the window invisible; the splash animation plays only in a shown window.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        FragmentManager fragments = activity.getSupportFragmentManager();
        String shown = null;
        // shown starts as null, so the first pass always prints, writing "none" while no fragment
        // is attached.
        for (int step = 0; step < 300; step++) {
            Fragment top = fragments.findFragmentById(R.id.frame_container);
            String name = top == null ? "none" : top.getClass().getName();
            if (!name.equals(shown)) {
                System.out.println("screen: " + name);
                // Only the first change saves start-screen.png; later changes just print.
                if (shown == null) {
                    save(activity.getWindow().getDecorView(), new File("target/start-screen.png"));
                }
                shown = name;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        save(activity.getWindow().getDecorView(), new File("target/start-screen-last.png"));
    }

    /**
     * Measures and lays out the view at exactly 1080 by 1920 pixels, whatever the emulated display
     * size, and draws it into an ARGB_8888 bitmap. mkdirs creates target/ if absent, and PNG is
     * lossless, so the quality of 100 has no effect.
     */
    private static void save(View view, File file) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getPath());
    }
}
