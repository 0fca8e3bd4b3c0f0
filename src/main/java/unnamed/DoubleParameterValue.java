package unnamed;

public class DoubleParameterValue {
}
