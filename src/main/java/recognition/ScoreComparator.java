package recognition;

import java.util.Comparator;

import kotlin.Pair;

/** Orders (label, score) pairs by score, highest first. */
public final class ScoreComparator<T extends Pair<String, Float>> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        return Float.compare(second.getSecond(), first.getSecond());
    }
}
