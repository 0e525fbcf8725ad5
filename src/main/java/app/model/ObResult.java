/*
 * Bundles the answers gathered for one result (goal, Language, level and a LocalTime) as an
 * immutable value with field-by-field equality. Any field may be null, since the constructor
 * checks nothing, and equals and hashCode treat null as an ordinary value.
 */
package app.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.brariro.beelingvo.ob.entity.ObGoal;
import com.brariro.beelingvo.ob.entity.ObLevel;

import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ObResult {
    public final ObGoal goal;
    public final Language language;
    public final ObLevel languageLevel;
    public final LocalTime time;

    public ObResult(ObGoal goal, Language language, ObLevel languageLevel, LocalTime time) {
        this.goal = goal;
        this.language = language;
        this.languageLevel = languageLevel;
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObResult)) {
            return false;
        }
        ObResult other = (ObResult) o;
        // goal and languageLevel are compared by reference, so two distinct objects of those types
        // make the results unequal. language and time use null-safe equals.
        if (goal != other.goal) {
            return false;
        }
        if (!Intrinsics.areEqual(language, other.language)) {
            return false;
        }
        if (languageLevel != other.languageLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(time, other.time)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ObGoal goal = this.goal;
        // A null field adds 0, and each partial sum is multiplied by 31 before the next field is
        // added. A goal hash of 1 with every other field null gives 31, then 961, then 29791.
        int result = (goal == null ? 0 : goal.hashCode()) * 31;
        Language language = this.language;
        result = (result + (language == null ? 0 : language.hashCode())) * 31;
        ObLevel languageLevel = this.languageLevel;
        result = (result + (languageLevel == null ? 0 : languageLevel.hashCode())) * 31;
        LocalTime time = this.time;
        return result + (time != null ? time.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ObResult(goal=").append(goal).append(", language=").append(language)
                .append(", languageLevel=").append(languageLevel).append(", time=").append(time).append(')')
                .toString();
    }
}
