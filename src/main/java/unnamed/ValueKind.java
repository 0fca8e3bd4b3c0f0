package unnamed;

/**
 * Descriptor of a kind of value object: the named objects report DEFAULT as their type (its
 * identifier names their changes), scalar values are made with SCALAR, and the parameter and
 * device kinds return themselves as value kinds. The kinds have no ids of their own, so they
 * register with id 0. A kind is the preset kind its named objects belong to (getPresetBase).
 */
public class ValueKind<T> extends PresetBase2<T> {
    public static final ValueKind DEFAULT = new ValueKind("value", 0);
    public static final ValueKind SCALAR = new ValueKind("scalar", 0);

    private ColorParameter flagId;

    protected ValueKind(final String name, final int id) {
        super(name, id);
    }

    /**
     * The colour member under which the named objects of this kind report changes of their value
     * type; made on first use. 34000 is an id no other member uses.
     */
    public ColorParameter getFlagId() {
        if (flagId == null) {
            flagId = new ColorParameter("value_type", 34000, this, null, 0x100);
        }
        return flagId;
    }
}
