package bc;

// Stands for kotlin.Unit's value (n_2.a = kotlin.Unit.INSTANCE).
public class n_2 extends Unit {
}
