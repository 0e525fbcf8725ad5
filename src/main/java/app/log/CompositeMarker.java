/*
 * A named marker that holds an ordered, thread-safe list of child markers. Identity rests only on
 * the name: equals accepts any NamedMarker with an equal name, and hashCode uses the name's hash,
 * so children never affect equality. toString lists the children's names after the marker's own
 * name.
 */
package app.log;

import app.markers.NamedMarker;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named marker that can hold references to other markers.
 */
public class CompositeMarker implements NamedMarker {
    private static final long serialVersionUID = -2849567615646933777L;
    public final String name;
    /**
     * CopyOnWriteArrayList lets toString iterate over a snapshot while other threads add or remove
     * children, at the cost of a copy on each write.
     */
    public List<NamedMarker> children = new CopyOnWriteArrayList<>();

    /**
     * @param name marker name
     */
    public CompositeMarker(final String name) {
        this.name = name;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Matching by name against any NamedMarker makes equality hold across different marker
        // classes that share a name.
        if (!(o instanceof NamedMarker)) {
            return false;
        }
        final NamedMarker other = (NamedMarker) o;
        return name.equals(other.getName());
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    /**
     * Renders the name, followed by "[ child, child ]" when there are children.
     */
    @Override
    public String toString() {
        if (!(this.children.size() > 0)) {
            return name;
        }
        final Iterator<NamedMarker> it = this.children.iterator();
        final StringBuilder sb = new StringBuilder(name);
        sb.append(' ');
        // Opens with "[ " and then switches to ", " after each child that has a successor. For
        // example, name "A" with children B and C renders "A [ B, C ]".
        String preposition = "[ ";
        outer:
        while (true) {
            sb.append(preposition);
            while (it.hasNext()) {
                final NamedMarker next = it.next();
                sb.append(next.getName());
                if (it.hasNext()) {
                    preposition = ", ";
                    continue outer;
                }
            }
            return sb.append(" ]").toString();
        }
    }
}
