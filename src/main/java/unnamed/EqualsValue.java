package unnamed;

public class EqualsValue {
}
