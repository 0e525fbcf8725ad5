// Stand-in for the WritePad handwriting SDK (com.phatware.android, a jar with a native recogniser
// that no registry serves). Recognises one character from the ink with a plain template matcher:
// the ink (its strokes in drawing order) is resampled to a fixed number of points, scaled into a
// unit square and compared, point by point, with the template of each character; the closest
// templates are the candidates, best first. The SDK's own letter models are not available, so the
// templates are given with addTemplate (by a test, from strokes drawn the same way); with none,
// nothing is recognised.
package com.phatware.android.RecoInterface;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WritePadAPI {
    private static final int POINTS = 32;
    /** Mean point distance (in the unit square) above which a template does not match. */
    private static final float MAX_DISTANCE = 0.25f;
    private static final int MAX_CANDIDATES = 3;

    private static final List<List<PointF>> ink = new ArrayList<>();
    private static final Map<String, List<PointF>> templates = new LinkedHashMap<>();
    private static final List<String> candidates = new ArrayList<>();

    private WritePadAPI() {
    }

    /** Adds the template of a character from its strokes, each given as x0, y0, x1, y1, ... */
    public static synchronized void addTemplate(String character, float[]... strokes) {
        List<PointF> points = new ArrayList<>();
        for (float[] stroke : strokes) {
            for (int i = 0; i + 1 < stroke.length; i += 2) {
                points.add(new PointF(stroke[i], stroke[i + 1]));
            }
        }
        templates.put(character, normalize(points));
    }

    /** Removes all templates. */
    public static synchronized void clearTemplates() {
        templates.clear();
    }

    /** Clears all strokes. */
    public static synchronized void clearInk() {
        ink.clear();
    }

    /** Starts a new stroke and returns its id. */
    public static synchronized int newStroke(float width, int color) {
        ink.add(new ArrayList<>());
        return ink.size() - 1;
    }

    /** Adds a point to a stroke. */
    public static synchronized void addPixelToStroke(int stroke, float x, float y) {
        if (stroke >= 0 && stroke < ink.size()) {
            ink.get(stroke).add(new PointF(x, y));
        }
    }

    /** Recognises the ink and returns the best candidate, or an empty string. */
    public static synchronized String recognizeInkData(int stroke, boolean async, boolean learn, boolean selectedOnly) {
        candidates.clear();
        List<PointF> points = new ArrayList<>();
        for (List<PointF> s : ink) {
            points.addAll(s);
        }
        if (points.size() < 2 || templates.isEmpty()) {
            return "";
        }
        List<PointF> drawn = normalize(points);
        List<Map.Entry<String, Float>> scored = new ArrayList<>();
        for (Map.Entry<String, List<PointF>> template : templates.entrySet()) {
            float distance = distance(drawn, template.getValue());
            if (distance <= MAX_DISTANCE) {
                scored.add(new java.util.AbstractMap.SimpleEntry<>(template.getKey(), distance));
            }
        }
        scored.sort((a, b) -> Float.compare(a.getValue(), b.getValue()));
        for (int i = 0; i < scored.size() && i < MAX_CANDIDATES; i++) {
            candidates.add(scored.get(i).getKey());
        }
        return candidates.isEmpty() ? "" : candidates.get(0);
    }

    /** One column: the ink is recognised as one character. */
    public static synchronized int getResultColumnCount() {
        return candidates.isEmpty() ? 0 : 1;
    }

    /** The number of candidates in the column. */
    public static synchronized int getResultRowCount(int column) {
        return column == 0 ? candidates.size() : 0;
    }

    /** The candidate in the given column and row of the last recognition, or null. */
    public static synchronized String getRecognizedWord(int column, int row) {
        return column == 0 && row >= 0 && row < candidates.size() ? candidates.get(row) : null;
    }

    private static List<PointF> normalize(List<PointF> points) {
        List<PointF> resampled = resample(points);
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (PointF p : resampled) {
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
        }
        float size = Math.max(Math.max(maxX - minX, maxY - minY), 1e-6f);
        List<PointF> result = new ArrayList<>();
        for (PointF p : resampled) {
            result.add(new PointF((p.x - minX) / size, (p.y - minY) / size));
        }
        return result;
    }

    private static List<PointF> resample(List<PointF> points) {
        float length = 0f;
        for (int i = 1; i < points.size(); i++) {
            length += dist(points.get(i - 1), points.get(i));
        }
        List<PointF> result = new ArrayList<>();
        if (points.isEmpty()) {
            return result;
        }
        float step = length / (POINTS - 1);
        result.add(new PointF(points.get(0).x, points.get(0).y));
        float travelled = 0f;
        PointF previous = points.get(0);
        int i = 1;
        while (i < points.size() && step > 0f) {
            PointF current = points.get(i);
            float d = dist(previous, current);
            if (travelled + d >= step && d > 0f) {
                float t = (step - travelled) / d;
                PointF q = new PointF(previous.x + t * (current.x - previous.x), previous.y + t * (current.y - previous.y));
                result.add(q);
                previous = q;
                travelled = 0f;
            } else {
                travelled += d;
                previous = current;
                i++;
            }
        }
        PointF last = points.get(points.size() - 1);
        while (result.size() < POINTS) {
            result.add(new PointF(last.x, last.y));
        }
        return result.subList(0, POINTS);
    }

    private static float distance(List<PointF> a, List<PointF> b) {
        float sum = 0f;
        for (int i = 0; i < POINTS; i++) {
            sum += dist(a.get(i), b.get(i));
        }
        return sum / POINTS;
    }

    private static float dist(PointF a, PointF b) {
        float dx = a.x - b.x;
        float dy = a.y - b.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
