package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Descriptor of a style kind (AccordionStyle): an item descriptor whose members are the style's
 * properties, read and written by id on the resource that holds the style.
 */
public abstract class StyleBase extends ResType {
    /** The descriptor a style kind registers under; none above the style kinds themselves. */
    protected Object ROOT;

    protected StyleBase(String name, int id)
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

    /** The ids a style kind doesn't answer are kept in the resource itself, through ItemDescriptor. */
    protected void setStyleValue(Res res, int idValue, ModelObject value)
    {
        setObjectValue(res, idValue, value);
    }

    public ModelObject getStyleValue(Res res, int idValue)
    {
        return (ModelObject) getObjectValue(res, idValue);
    }

    protected abstract ModelObject allocateRes();

    @Override
    protected ModelObject createObject()
    {
        return allocateRes();
    }
}
