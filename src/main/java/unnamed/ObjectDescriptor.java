/*
 * Each Res-based dispatcher in the first group looks up the descriptor that superDescriptorFor
 * returns for the id and calls the same method there, passing every argument unchanged. The
 * T-typed methods cast the item to Res and call the matching Res-form method, or a related one, so
 * each T passed in must be a Res at run time or the cast throws ClassCastException.
 */
package unnamed;

import java.util.List;

/**
 * Descriptor of a kind of model object, with the properties it declares.
 */
public abstract class ObjectDescriptor<T> extends TypeDescriptor<T> {
    protected ObjectDescriptor(final String name, final int id) {
        super(name, id);
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    protected void applyObjectBinding(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ObjectDescriptor.class).applyObjectBinding(item, id, binding);
    }

    /**
     * Pairs with detachListAction below; if a subclass overrides only one of them for an id, an
     * attach and its detach would reach different descriptors.
     */
    protected void attachListAction(final com.drarovan.ramona.core.Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ObjectDescriptor.class).attachListAction(item, id, action);
    }

    protected void detachListAction(final com.drarovan.ramona.core.Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ObjectDescriptor.class).detachListAction(item, id, action);
    }

    /**
     * index and toHead pass through untouched, and their meaning is left to the descriptor that
     * handles the id.
     */
    protected void putListElement(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject element, final int index, final boolean toHead) {
        superDescriptorFor(id, ObjectDescriptor.class).putListElement(item, id, element, index, toHead);
    }

    protected void setObjectBinding(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ObjectDescriptor.class).setObjectBinding(item, id, binding);
    }

    // The reference, child-list and action dispatchers for items of the kind's own class T, which
    // descriptors declared with their item class override. Each does what its Res form does.

    protected void setReferenceState(final T item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        // Writes through setObjectValue, not setReferenceProperty as the two setters below do.
        setObjectValue((com.drarovan.ramona.core.Res) item, id, value);
    }

    protected com.drarovan.ramona.core.ModelObject getReferenceProperty(final T item, final int id) {
        return getReferenceProperty((com.drarovan.ramona.core.Res) item, id);
    }

    protected void setReferenceProperty(final T item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        setReferenceProperty((com.drarovan.ramona.core.Res) item, id, value);
    }

    protected void applyReferenceProperty(final T item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        // Makes the same call as setReferenceProperty above, so both names have the same effect on
        // a T item.
        setReferenceProperty((com.drarovan.ramona.core.Res) item, id, value);
    }

    protected void setValueBinding(final T item, final int id, final ParameterValue binding) {
        // Hands the binding itself to setReferenceProperty as the value, whereas applyValueBinding
        // adds it to the object's listener list.
        setReferenceProperty((com.drarovan.ramona.core.Res) item, id, binding);
    }

    /**
     * Goes through getObject() to the ModelObject behind the Res and adds the binding to that
     * object's value listeners for the id.
     */
    protected void applyValueBinding(final T item, final int id, final ParameterValue binding) {
        ((com.drarovan.ramona.core.Res) item).getObject().getValueListeners(id).add(binding);
    }

    /**
     * Stores the list with setObjectValue, while getChildList reads it back with getListField
     * under the same id.
     */
    protected void setChildList(final T item, final int id, final List list) {
        setObjectValue((com.drarovan.ramona.core.Res) item, id, list);
    }

    protected List getChildList(final T item, final int id) {
        return getListField((com.drarovan.ramona.core.Res) item, id);
    }

    protected int getChildCount(final T item, final int id) {
        return getChildCount((com.drarovan.ramona.core.Res) item, id);
    }

    protected com.drarovan.ramona.core.ModelObject getChildAt(final T item, final int id, final int index) {
        return getChildAt((com.drarovan.ramona.core.Res) item, id, index);
    }

    protected int indexOfChild(final T item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        return indexOfChild((com.drarovan.ramona.core.Res) item, id, child);
    }

    protected void insertChild(final T item, final int id, final com.drarovan.ramona.core.ModelObject child, final int index) {
        insertChild((com.drarovan.ramona.core.Res) item, id, child, index);
    }

    protected void insertChildFlagged(final T item, final int id, final com.drarovan.ramona.core.ModelObject child, final int index, final boolean flag) {
        insertChildFlagged((com.drarovan.ramona.core.Res) item, id, child, index, flag);
    }

    protected void clearChildren(final T item, final int id) {
        clearChildren((com.drarovan.ramona.core.Res) item, id);
    }

    /**
     * Registers the entry through addListListener for the id; removeChild undoes this with
     * removeListListener, given the same entry and id.
     */
    protected void addChild(final T item, final int id, final ActionRef entry) {
        addListListener((com.drarovan.ramona.core.Res) item, id, entry);
    }

    protected void removeChild(final T item, final int id, final ActionRef entry) {
        removeListListener((com.drarovan.ramona.core.Res) item, id, entry);
    }

    /**
     * Returns whatever invokeAction returns for the id, and an exception thrown by invokeAction
     * reaches the caller.
     */
    protected Object performAction(final T item, final int id, final List arguments) {
        return invokeAction((com.drarovan.ramona.core.Res) item, id, arguments);
    }
}
