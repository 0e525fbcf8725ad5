/*
 * Gives a view a RippleDrawable background whose ripple uses color in every state, with a white
 * rounded-rectangle mask of the given radius and no content layer.
 */
package util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

import java.util.Arrays;

public class RippleBackgrounds {

    public static void setRippleBackground(View view, int color, int radius) {
        // A single empty state set matches any state, so color applies unconditionally.
        ColorStateList colors = new ColorStateList(new int[][]{
                new int[0]}, new int[] { color });

        // RoundRectShape takes eight values, an x and y radius for each corner, so filling all
        // eight rounds every corner equally.
        float[] radiuses = new float[8];
        Arrays.fill(radiuses, radius);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radiuses, null, null));
        shapeDrawable.getPaint().setColor(Color.WHITE);
        view.setBackground(new RippleDrawable(colors, null, shapeDrawable));
    }

}
