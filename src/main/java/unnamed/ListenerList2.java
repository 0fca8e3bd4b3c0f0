package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of a document entry known by a text (such as the path of a referenced file), which a
 * parent object holds.
 */
public abstract class ListenerList2 extends ModelObject {
    /** The entry's text. */
    protected String text;

    protected ListenerList2() {
    }

    /** Ends the construction that a create method began. */
    public void completeInitialization() {
        finishInit();
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The object that holds this entry, or null. */
    public ModelObject getParentObject() {
        return getParent();
    }
}
