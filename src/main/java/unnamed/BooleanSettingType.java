package unnamed;

public abstract class BooleanSettingType extends ItemDescriptor {

    public abstract Object getValueProperty();
}
