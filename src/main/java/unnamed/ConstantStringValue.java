package unnamed;

public class ConstantStringValue {
}
