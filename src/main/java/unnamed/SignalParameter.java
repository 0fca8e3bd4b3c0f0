package unnamed;

/**
 * An argument of a signal: its name and its type, as the signal's action arguments are.
 */
public class SignalParameter extends ActionArgument {
    public SignalParameter(final String name, final Type type) {
        super(name, type);
    }
}
