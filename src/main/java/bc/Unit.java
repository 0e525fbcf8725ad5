package bc;

// Stands for kotlin.Unit's value, kotlin.Unit.INSTANCE, under the field names a, INSTANCE and VALUE.
public class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;
}
