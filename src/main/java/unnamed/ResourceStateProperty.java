package unnamed;

/**
 * True while the resource its source holds matches the given matcher, such as "a resource is
 * loaded".
 */
public class ResourceStateProperty extends DerivedBooleanValue {

    private final ResourceMatcher matcher;

    public ResourceStateProperty(final Object source, final ResourceMatcher matcher) {
        super(source);
        this.matcher = matcher;
    }

    @Override
    protected boolean compute() {
        return matcher.matches(valueOf(operands[0]));
    }
}
