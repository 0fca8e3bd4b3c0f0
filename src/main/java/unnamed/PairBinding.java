package unnamed;

/**
 * Two boolean values bound as one: true while both are (AbstractDetailEditor chains pairs to
 * combine more values).
 */
public class PairBinding extends AndValue {
    public PairBinding(final Object first, final Object second) {
        super(first, second);
    }
}
