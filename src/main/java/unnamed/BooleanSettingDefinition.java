package unnamed;

public abstract class BooleanSettingDefinition extends AbstractDescriptor {
    protected BooleanSettingDefinition(final String name, final int id) {
        super(name, id);
    }

    public abstract Object getValueProperty();

    public abstract Object getEnabledProperty();

    public abstract Object getActiveProperty();
}
