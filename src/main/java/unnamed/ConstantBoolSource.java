package unnamed;

/**
 * The source of a port that carries one fixed boolean value (a ConstantBoolDevice's output).
 */
public class ConstantBoolSource {
    private final boolean value;

    public ConstantBoolSource(final boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
