package unnamed;

public abstract class BaseEditWidgetType extends ItemDescriptor implements NoteLaneControllerType {
    protected BaseEditWidgetType(String name, int id)
    {
        super(name, id);
    }

    public abstract Object getValueParamType();
}
