/*
 * Stand-in for the segmented button library's SegmentedButton (com.github.ceryle:SegmentedButton,
 * served from JitPack only): one segment of a SegmentedButtonGroup, shown as a plain text view.
 * The group marks the chosen segment selected; a click chooses this segment.
 */
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SegmentedButton extends TextView {

    public SegmentedButton(Context context) {
        this(context, null);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
