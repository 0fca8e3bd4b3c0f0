package unnamed;

/**
 * Boolean view that is true while a state equals a given state (a pack's install state, say): a
 * {@link ValueEquals} under the name its users give it.
 */
public class StateEqualsBinding extends ValueEquals {
    public StateEqualsBinding(final KeyHandle state, final Object expected) {
        super(state, expected);
    }
}
