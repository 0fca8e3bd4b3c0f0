package unnamed;

public abstract class BaseEditWidgetType extends BaseItemType implements NoteLaneControllerType {
    public abstract BooleanParameter2 getValueParamType();


    protected BaseEditWidgetType(String name, int id)
    {
        super(name, id);
    }
}
