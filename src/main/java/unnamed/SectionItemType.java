package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class SectionItemType extends BaseItemType {
    protected SectionItemType(String name, int id)
    {
        super(name, id);
    }

    public abstract void complete();

    public abstract Class getElementClass();

    public abstract String getModuleName();

    public abstract ModelObject getProperty(SectionItem he, int parameter);

    protected abstract SectionItem createSectionItem();

    protected abstract BaseItem createBaseItem();

    protected abstract void assignProperty(ItemAccess fe, int parameter, ModelObject value);

    protected abstract void writeProperty(Res re, int parameter, ModelObject value);

    public abstract ModelObject readProperty(Res re, int parameter);

    protected abstract ModelObject createModelObject();

    protected abstract void setProperty(SectionItem he, int parameter, ModelObject value);
}
