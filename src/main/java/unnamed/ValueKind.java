package unnamed;

/**
 * Descriptor of a kind of value object: the named objects report DEFAULT as their type (its
 * identifier names their changes), scalar values are made with SCALAR, and the parameter and
 * device kinds return themselves as value kinds. The first commit gives no ids, so the kinds
 * register with id 0.
 */
public class ValueKind<T> extends ItemDescriptor<T> {
    public static final ValueKind DEFAULT = new ValueKind("value", 0);
    public static final ValueKind SCALAR = new ValueKind("scalar", 0);

    protected ValueKind(final String name, final int id) {
        super(name, id);
    }
}
