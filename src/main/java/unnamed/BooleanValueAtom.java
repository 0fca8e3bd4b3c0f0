package unnamed;

/**
 * The type of a decimal value that is on (1) or off (0), such as the transport's groove switch: its
 * name leads the extension API to wrap its values as boolean parameters (ApiBooleanValueAtom).
 */
public final class BooleanValueAtom extends DecimalValueAtom2 {
    public static final BooleanValueAtom INSTANCE = new BooleanValueAtom();

    private BooleanValueAtom() {
        super("boolean_value_atom", 97350);
    }
}
