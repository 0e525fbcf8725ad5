package lc;

// Stands for kotlin.jvm.internal.Intrinsics (same members as lc.Intrinsics).
public class k_2 extends Intrinsics {
}
