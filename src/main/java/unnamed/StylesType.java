package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Descriptor of a style collection kind (AccordionStyles): an item descriptor whose one list
 * member holds the collection's styles.
 */
public abstract class StylesType extends ResType {
    /** The descriptor a collection kind registers under; none above the collection kinds. */
    protected static final ItemDescriptor ROOT = null;

    protected StylesType(String name, int id)
    {
        super(name, id);
    }

    /** Registers this kind under the given parent kind (null for none) and collects its members. */
    public void initFrom(Object value)
    {
        register((ItemDescriptor) value);
    }

    public abstract Class getResClass();

    @Override
    public Class getInstanceClass()
    {
        return getResClass();
    }

    public abstract ListSetting getStylesProperty();

    protected abstract ModelObject allocateRes();

    @Override
    protected ModelObject createObject()
    {
        return allocateRes();
    }
}
