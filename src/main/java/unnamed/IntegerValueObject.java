package unnamed;

public class IntegerValueObject {
}
