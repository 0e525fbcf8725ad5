package lc;

// Stands for kotlin.jvm.internal.Reflection; field a stands for its (private) ReflectionFactory.
public class y_2 extends Reflection {
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();
}
