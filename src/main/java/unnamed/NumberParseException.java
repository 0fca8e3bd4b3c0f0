package unnamed;

public class NumberParseException {
}
