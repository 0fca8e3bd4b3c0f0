package unnamed;

public abstract class BooleanSettingType extends ItemDescriptor {
    protected BooleanSettingType(String name, int id)
    {
        super(name, id);
    }


    public abstract Object getValueProperty();
}
