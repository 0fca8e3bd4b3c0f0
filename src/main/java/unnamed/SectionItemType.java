package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class SectionItemType extends BaseItemType {
    protected SectionItemType(String name, int id)
    {
        super(name, id);
    }

    public abstract Class getElementClass();

    public abstract String getModuleName();

    // The ids an item type doesn't answer are kept in the item itself, through ItemDescriptor
    // (called on super: an item type routes its Res forms back to these).
    public ModelObject getProperty(SectionItem he, int parameter)
    {
        return (ModelObject) super.getObjectValue((Res) he, parameter);
    }

    protected abstract SectionItem createSectionItem();

    protected abstract BaseItem createBaseItem();

    protected abstract void assignProperty(ItemAccess fe, int parameter, ModelObject value);

    public abstract ModelObject getProperty(ItemAccess fe, int parameter);

    public abstract ModelObject getProperty(Target ie, int parameter);

    protected abstract void assignProperty(Target ie, int parameter, ModelObject value);

    protected abstract void writeProperty(Res re, int parameter, ModelObject value);

    public abstract ModelObject readProperty(Res re, int parameter);

    protected abstract ModelObject createModelObject();

    protected void setProperty(SectionItem he, int parameter, ModelObject value)
    {
        super.setObjectValue((Res) he, parameter, (Object) value);
    }
}
