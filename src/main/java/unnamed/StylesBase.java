package unnamed;

import unnamed.ModuleRegistry.Key;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class StylesBase extends ModelObject {
    public abstract void bind(Key key, AbstractModuleBinding abstractModuleBinding);

    public abstract List getAccordionList();

    public abstract ResType getResType();

    public abstract Res copyRes();

    public abstract ItemBase getItem(int index);

    public abstract StylesType getStylesDescriptor();

    public abstract StylesBase copyStyles();

    public abstract ModelObject copyObject();

    public abstract TypeDescriptor getDescriptor();

    public abstract void finishInit();

    public abstract boolean isInitialized();

    public abstract void addAccordion(AccordionPanel accordionPanel);

    public abstract ItemBase getItemByName(String name);
}
