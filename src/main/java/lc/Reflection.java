package lc;

import kotlin.reflect.KClass;

// Stands for kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass).
public class Reflection {
    public static KClass a(Class jClass) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass); }
    public static KClass getOrCreateKotlinClass(Class jClass) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass); }
}
