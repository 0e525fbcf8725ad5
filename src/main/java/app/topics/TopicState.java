/*
 * Represents rows of a topic list. TopicGroup holds an int title. Topic2 holds an id, a display
 * title, a mutable selected flag and a PositionTopic. Both compare by all of their fields, and
 * Topic2 rejects a null title or positionTopic in its constructor.
 */
package app.topics;

import com.brariro.beelingvo.presentation.main.statistic.models.PositionTopic;

import kotlin.jvm.internal.Intrinsics;

public abstract class TopicState {

    public TopicState() {}

    public static final class TopicGroup extends TopicState {
        /**
         * Compared and hashed as a plain int, with the value itself as the hash.
         */
        public final int title;

        public TopicGroup(int title) {
            this.title = title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TopicGroup)) {
                return false;
            }
            TopicGroup other = (TopicGroup) o;
            return title == other.title;
        }

        @Override
        public int hashCode() {
            return title;
        }

        @Override
        public String toString() {
            return new StringBuilder("TopicGroup(title=").append(title).append(')').toString();
        }
    }

    public static final class Topic2 extends TopicState {
        public final int id;
        public final String title;
        /**
         * The only mutable field, and it is part of equals and hashCode, so flipping it changes
         * both. A Topic2 changed while stored in a hash set, or while used as a map key, can no
         * longer be found there.
         */
        public boolean selected;
        public final PositionTopic positionTopic;

        public Topic2(int id, String title, boolean selected, PositionTopic positionTopic) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(positionTopic, "positionTopic");
            this.id = id;
            this.title = title;
            this.selected = selected;
            this.positionTopic = positionTopic;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Topic2)) {
                return false;
            }
            Topic2 other = (Topic2) o;
            if (id != other.id) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (selected != other.selected) {
                return false;
            }
            // positionTopic is compared by reference, not with equals.
            return positionTopic == other.positionTopic;
        }

        @Override
        public int hashCode() {
            // Each field is folded in with factor 31. Id 1, title hash 2, selected true and
            // position hash 4 give 1023, then 31744, then 31748.
            int result = (id * 31 + title.hashCode()) * 31;
            result = (result + (selected ? 1 : 0)) * 31;
            return positionTopic.hashCode() + result;
        }

        @Override
        public String toString() {
            // Prints Topic, not the class name Topic2.
            return new StringBuilder("Topic(id=").append(id).append(", title=").append(title)
                    .append(", selected=").append(selected)
                    .append(", positionTopic=").append(positionTopic).append(')').toString();
        }
    }
}
