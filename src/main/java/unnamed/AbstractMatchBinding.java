package unnamed;

/**
 * Base of the match bindings: the name an entry is matched against, the entry and the factory of
 * the matchers. The base rule matches when the name is empty, as an empty search keeps every
 * entry (as {@link AbstractFilterRule} does); a subclass adds its own tests on the entry.
 */
public abstract class AbstractMatchBinding implements MatchBinding {
    private final String name;
    private final DeviceDataBase entry;
    private final MatcherFactory matcherFactory;

    protected AbstractMatchBinding(final String name, final DeviceDataBase entry, final MatcherFactory matcherFactory) {
        this.name = name;
        this.entry = entry;
        this.matcherFactory = matcherFactory;
    }

    public String getName() {
        return name;
    }

    public DeviceDataBase getEntry() {
        return entry;
    }

    public MatcherFactory getMatcherFactory() {
        return matcherFactory;
    }

    /** Whether the entry matches the name: the base rule, true for an empty name. */
    protected boolean isMatch() {
        return name == null || name.isEmpty();
    }
}
