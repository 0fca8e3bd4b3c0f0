package unnamed;

public abstract class BaseEditWidgetType extends BaseItemType implements NoteLaneControllerType {
    public abstract Object getValueParamType();


    protected BaseEditWidgetType(String name, int id)
    {
        super(name, id);
    }
}
