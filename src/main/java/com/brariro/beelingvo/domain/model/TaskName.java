/*
 * Enumerates exercise task kinds, each tied to the simple class name of an exercise class. Callers
 * can draw a random kind that does not match the class of a given lesson card.
 */
package com.brariro.beelingvo.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import app.exercise.task.TaskItemBinder;
import app.exercise.task.HandwritingTask;
import app.exercise.task.LessonCardBinder;
import app.exercise.task.ColorLabelTask;
import app.exercise.task.WordListTask;
import app.exercise.task.WordDetailTask;
import app.exercise.task.CountdownTask;
import app.exercise.task.WriteListeningWordTask;
import app.exercise.task.WriteWordTask;

public enum TaskName {
    COMBINE_SYMBOLS(TaskItemBinder.class.getSimpleName()),
    INSERT_SYMBOL(HandwritingTask.class.getSimpleName()),
    LISTEN_COMBINE_SYMBOLS(ColorLabelTask.class.getSimpleName()),
    PICK_PRONUNCIATION(WordListTask.class.getSimpleName()),
    PICK_TRANSLATE(WordDetailTask.class.getSimpleName()),
    TIMER_PICK_TRANSLATE(CountdownTask.class.getSimpleName()),
    WRITE_LISTENING_WORD(WriteListeningWordTask.class.getSimpleName()),
    WRITE_WORD(WriteWordTask.class.getSimpleName());
    /**
     * Compared as a plain string against getClass().getSimpleName(), so two exercise classes in
     * different packages that share a simple name would count as the same task.
     */
    private final java.lang.String simpleName;
    public static final Companion Companion = new Companion(null);
    
    TaskName(java.lang.String simpleName) {
        this.simpleName = simpleName;
    }
    
    public final java.lang.String getSimpleName() {
        return simpleName;
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
        }
        
        // Picks a random task whose class differs from the given one.
        public final com.brariro.beelingvo.domain.model.TaskName pickRandomTaskExcept(LessonCardBinder except) {
            // Redraws by recursion until the names differ. With eight values and one excluded,
            // each draw fails with chance 1/8, so about 8/7 draws are expected. A null except, or
            // one whose class matches no value, returns the first draw.
            TaskName name = TaskName.values()[Random.Default.nextInt(TaskName.values().length)];
            if (except != null && Intrinsics.areEqual(name.getSimpleName(), except.getClass().getSimpleName())) {
                return pickRandomTaskExcept(except);
            }
            return name;
        }
    }
}
