/*
 * Describes how a step's heading is given: with no data (DefaultTitle, BlankTitle), with one
 * string resource id (TitleRes), or with a title id plus a description id (TitleWithDescription).
 * The two data-free kinds use shared INSTANCE objects and identity equality. The resource kinds
 * compare and hash by their int ids.
 */
package app.model;

import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class StepTitle {

    public StepTitle() {}

    @StabilityInferred(parameters = 0)
    public static final class DefaultTitle extends StepTitle {
        /**
         * The constructor is public, so a second DefaultTitle can be created, and it would not
         * equal INSTANCE. Use INSTANCE when comparing.
         */
        public static final DefaultTitle INSTANCE = new DefaultTitle();
        public DefaultTitle() {}
    }

    @StabilityInferred(parameters = 0)
    public static final class TitleRes extends StepTitle {
        public final int titleRes;

        public TitleRes(@StringRes int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TitleRes)) {
                return false;
            }
            TitleRes other = (TitleRes) o;
            return titleRes == other.titleRes;
        }

        @Override
        public int hashCode() {
            // The resource id itself is the hash, so two TitleRes objects hash alike only when
            // their ids are equal.
            return titleRes;
        }

        @Override
        public String toString() {
            return new StringBuilder("Title(titleRes=").append(titleRes).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TitleWithDescription extends StepTitle {
        public final int titleRes;
        public final int descrRes;

        public TitleWithDescription(@StringRes int titleRes, @StringRes int descrRes) {
            this.titleRes = titleRes;
            this.descrRes = descrRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TitleWithDescription)) {
                return false;
            }
            TitleWithDescription other = (TitleWithDescription) o;
            if (titleRes != other.titleRes) {
                return false;
            }
            return descrRes == other.descrRes;
        }

        @Override
        public int hashCode() {
            // Combines the ids as titleRes times 31 plus descrRes. Ids 2 and 3 give 65, and so do
            // ids 1 and 34; equals then tells those pairs apart.
            return titleRes * 31 + descrRes;
        }

        @Override
        public String toString() {
            return new StringBuilder("TitleWithDescription(titleRes=").append(titleRes)
                    .append(", descrRes=").append(descrRes).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BlankTitle extends StepTitle {
        /**
         * A separate kind from DefaultTitle and never equal to it, even though neither carries
         * data.
         */
        public static final BlankTitle INSTANCE = new BlankTitle();
        public BlankTitle() {}
    }
}
