package unnamed;

/**
 * Descriptor of the value object an atom holds (IntCounterAtom's value).
 */
public class ValueObjectKind extends ItemDescriptor {
    public static final ValueObjectKind INSTANCE = new ValueObjectKind();

    private ValueObjectKind() {
        super("value_object_kind", 24431);
    }
}
