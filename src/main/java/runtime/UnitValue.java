package runtime;

// Stands for kotlin.Unit's value (UnitValue.VALUE = kotlin.Unit.INSTANCE).
public class UnitValue extends bc.Unit {
}
