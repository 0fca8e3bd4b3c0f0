package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of a document entry known by a text (such as the path of a referenced file), which a
 * parent object holds: a named item, whose text it keeps.
 */
public abstract class ListenerList2 extends NamedItem {
    protected ListenerList2() {
    }

    /** Ends the construction that a create method began. */
    public void completeInitialization() {
        finishInit();
    }

    /** The object that holds this entry, or null. */
    public ModelObject getParentObject() {
        return getParent();
    }
}
