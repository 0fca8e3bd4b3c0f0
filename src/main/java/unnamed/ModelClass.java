/*
 * Routes per-column field access on the resources a kind describes: every read, write, count,
 * index and clear call passes its arguments unchanged to the descriptor that superDescriptorFor
 * picks for that column, cast to ModelClass. Each method here only forwards, so a call climbs from
 * descriptor to descriptor until one that overrides it handles the column. A descriptor returned
 * for a column that is not a ModelClass fails the cast with a ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Descriptor of a kind of model object with named columns (a device mapping page and the like). The
 * dispatchers answer for the ids a subclass knows; other ids go to the super descriptor.
 */
public abstract class ModelClass extends ItemDescriptor {
    /**
     * Name and id go straight to ItemDescriptor; this class sets up nothing else.
     */
    protected ModelClass(final String name, final int id) {
        super(name, id);
    }

    /**
     * Gives this descriptor an attribute ("not_engine": the engine does not hear of this kind).
     */
    protected final void setProperty(final String attribute, final Boolean value) {
        // Final, so every subclass stores attributes the same way, through setAttribute.
        setAttribute(attribute, value);
    }

    /**
     * Clears the child list field at the column; the handling descriptor decides what clearing
     * means for it.
     */
    protected void clearChildrenField(final com.drarovan.ramona.core.Res res, final int column) {
        ((ModelClass) superDescriptorFor(column, ModelClass.class)).clearChildrenField(res, column);
    }

    public void clearRefField(final com.drarovan.ramona.core.Res res, final int column, final FieldObserver value) {
        ((ModelClass) superDescriptorFor(column, ModelClass.class)).clearRefField(res, column, value);
    }

    /**
     * Returns whatever the handling descriptor answers for o; this base adds no not-found value of
     * its own.
     */
    public int indexOfChildField(final com.drarovan.ramona.core.Res res, final int column, final ModelObject o) {
        return ((ModelClass) superDescriptorFor(column, ModelClass.class)).indexOfChildField(res, column, o);
    }

    /**
     * The index is passed on as given; any range check belongs to the handling descriptor.
     */
    public ModelObject readChildField(final com.drarovan.ramona.core.Res res, final int column, final int index) {
        return ((ModelClass) superDescriptorFor(column, ModelClass.class)).readChildField(res, column, index);
    }

    /**
     * The count comes from the handling descriptor, just as each single child from readChildField
     * does.
     */
    public int readCountField(final com.drarovan.ramona.core.Res res, final int column) {
        return ((ModelClass) superDescriptorFor(column, ModelClass.class)).readCountField(res, column);
    }

    protected void readListObserverField(final com.drarovan.ramona.core.Res res, final int column, final ListObserver result) {
        ((ModelClass) superDescriptorFor(column, ModelClass.class)).readListObserverField(res, column, result);
    }

    /**
     * The argument order differs from readChildField: the object comes before the index.
     */
    protected void writeChildField(final com.drarovan.ramona.core.Res res, final int column, final ModelObject o, final int index) {
        ((ModelClass) superDescriptorFor(column, ModelClass.class)).writeChildField(res, column, o, index);
    }

    /**
     * Sets a flag on one child, o at index in the column, whereas writeFlagField sets a flag on
     * the resource itself.
     */
    protected void writeChildFlagField(final com.drarovan.ramona.core.Res res, final int column, final ModelObject o, final int index, final boolean value) {
        ((ModelClass) superDescriptorFor(column, ModelClass.class)).writeChildFlagField(res, column, o, index, value);
    }

    public void writeFlagField(final com.drarovan.ramona.core.Res res, final int column, final boolean value) {
        ((ModelClass) superDescriptorFor(column, ModelClass.class)).writeFlagField(res, column, value);
    }

    protected void writeListObserverField(final com.drarovan.ramona.core.Res res, final int column, final ListObserver value) {
        ((ModelClass) superDescriptorFor(column, ModelClass.class)).writeListObserverField(res, column, value);
    }

    /**
     * Takes the same observer type as clearRefField, and like it gives the observer to the
     * handling descriptor unchanged.
     */
    public void writeRefField(final com.drarovan.ramona.core.Res res, final int column, final FieldObserver value) {
        ((ModelClass) superDescriptorFor(column, ModelClass.class)).writeRefField(res, column, value);
    }

}
