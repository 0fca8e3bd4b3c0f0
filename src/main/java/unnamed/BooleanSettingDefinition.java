package unnamed;

public abstract class BooleanSettingDefinition extends AbstractDescriptor {
    public abstract Object getValueProperty();

    public abstract Object getEnabledProperty();

    public abstract Object getActiveProperty();
}
