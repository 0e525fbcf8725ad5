package app.exercise.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    /**
     * invoke() only returns Unit.INSTANCE, so this one stateless INSTANCE can be shared.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();
    public EmptyAction() { super(0); }

    @Override
    public Object invoke() { return Unit.INSTANCE; }
}
