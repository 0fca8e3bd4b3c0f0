/*
 * An abstract setting type whose subclasses each give their value as a BooleanParameter2.
 */
package unnamed;

public abstract class BooleanSettingType extends BaseItemType {
    protected BooleanSettingType(String name, int id)
    {
        super(name, id);
    }


    public abstract BooleanParameter2 getValueProperty();
}
