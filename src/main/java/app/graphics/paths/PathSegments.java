package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Adds a fixed sequence of line segments to a path.
 */
public final class PathSegments {

    /**
     * Draws a vertical line relative to the current point, then a line to the given point,
     * then a horizontal line to the given x coordinate.
     *
     * @param path the builder the segments are added to
     *
     * @param relativeVerticalStart vertical offset of the first line
     *
     * @param relativeLineToX x coordinate of the second line's end point
     *
     * @param relativeLineToY y coordinate of the second line's end point
     *
     * @param relativeHorizontalEnd x coordinate where the last horizontal line ends
     */
    public static void addSegment(PathBuilder path,
                                            float relativeVerticalStart,
                                             float relativeLineToX,
                                             float relativeLineToY,
                                             float relativeHorizontalEnd) {
        // Draw a vertical line relative to the current point.
        path.verticalLineToRelative(relativeVerticalStart);

        // Draw a line to the given point.
        path.lineTo(relativeLineToX, relativeLineToY);

        // Draw the horizontal line to the end of the segment.
        path.horizontalLineTo(relativeHorizontalEnd);
    }


}
