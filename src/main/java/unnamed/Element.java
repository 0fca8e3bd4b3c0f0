package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A child of an element group: it knows the group it is in and is put in or taken out of it.
 */
public interface Element {
    /** The group the element is in, or null while it is in none. */
    ModelObject getParent();

    void setParent(ListSetting listSetting, ElementGroup elementGroup);
}
