package unnamed;

import unnamed.ModuleRegistry.Key;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A collection of styles: it holds its child accordions, in the order they were added, and the
 * module bindings made under their keys.
 */
public abstract class StylesBase extends ModelObject {
    private final List accordions = new ArrayList();
    private final Map<Key, AbstractModuleBinding> bindings = new HashMap<>();

    public void bind(Key key, AbstractModuleBinding abstractModuleBinding) {
        bindings.put(key, abstractModuleBinding);
    }

    public AbstractModuleBinding getBinding(Key key) {
        return bindings.get(key);
    }

    public List getAccordionList() {
        return accordions;
    }

    public abstract ResType getResType();

    public abstract Res copyRes();

    public ItemBase getItem(int index) {
        return (ItemBase) accordions.get(index);
    }

    public abstract StylesType getStylesDescriptor();

    public abstract StylesBase copyStyles();

    public abstract ModelObject copyObject();

    public abstract TypeDescriptor getDescriptor();

    public void addAccordion(AccordionPanel accordionPanel) {
        accordions.add(accordionPanel);
    }

    /** The child accordion of that name, or null when there is none. */
    public ItemBase getItemByName(String name) {
        for (final Object accordion : accordions) {
            if (name.equals(((AccordionPanel) accordion).getName())) {
                return (ItemBase) accordion;
            }
        }
        return null;
    }

    /** Empties the collection: no accordion and no binding. */
    public void reset() {
        accordions.clear();
        bindings.clear();
    }
}
