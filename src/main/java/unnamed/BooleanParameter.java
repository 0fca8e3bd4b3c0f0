package unnamed;

/**
 * A boolean property declared by a settings descriptor, with its default value.
 */
public class BooleanParameter extends Component2 implements AnalysisAtomObject, Setting2 {
    private final Boolean defaultValue;

    public BooleanParameter(final String name, final int id, final ItemFactory owner, final Boolean defaultValue, final int flags) {
        super(name, flags, owner, id);
        this.defaultValue = defaultValue;
    }

    public Boolean getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Type getMetadata() {
        return BoolType.get();
    }
}
