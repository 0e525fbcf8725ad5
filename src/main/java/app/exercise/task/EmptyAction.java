package app.exercise.task;

import bc.n_2;
import kc.a_2;
import lc.l_2;

public final class EmptyAction extends l_2 implements a_2 {
    /**
     * invoke() only returns n_2.a, so this one stateless INSTANCE can be shared.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();
    public EmptyAction() { super(0); }

    @Override
    public Object invoke() { return n_2.a; }
}
