package unnamed;

import java.util.List;

/**
 * Descriptor of a kind of model item that lists its members in {@link #collectMembers(List)}.
 */
public abstract class AbstractDescriptor<T> extends ItemDescriptor<T> {
    protected AbstractDescriptor(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void collectProperties(final List list) {
        collectMembers(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectMembers(final List list) {
        super.collectProperties(list);
    }

    public void complete() {
        finish();
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    protected void addChildListListener(final com.drarovan.ramona.core.Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, AbstractDescriptor.class).addChildListListener(item, id, actionRef);
    }

    public void addIntPropertyListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, AbstractDescriptor.class).addIntPropertyListener(item, id, listener);
    }

    protected void addSignalListener(final com.drarovan.ramona.core.Res item, final int id, final ModulationSource listener) {
        superDescriptorFor(id, AbstractDescriptor.class).addSignalListener(item, id, listener);
    }

    protected void applyFuzzyRes(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, AbstractDescriptor.class).applyFuzzyRes(item, id, val);
    }

    protected void assignSignal(final com.drarovan.ramona.core.Res item, final int id, final Object signal) {
        superDescriptorFor(id, AbstractDescriptor.class).assignSignal(item, id, signal);
    }

    protected Object createSignal(final com.drarovan.ramona.core.Res item, final int id, final Object[] arguments) {
        return superDescriptorFor(id, AbstractDescriptor.class).createSignal(item, id, arguments);
    }

    public Object invoke(final com.drarovan.ramona.core.Res item, final int id, final List list) {
        return superDescriptorFor(id, AbstractDescriptor.class).invoke(item, id, list);
    }

    protected Object invokeRes(final com.drarovan.ramona.core.Res item, final int id, final Object[] objectList) {
        return superDescriptorFor(id, AbstractDescriptor.class).invokeRes(item, id, objectList);
    }

    protected void moveChild(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.DataObject object, final int index, final boolean flag) {
        superDescriptorFor(id, AbstractDescriptor.class).moveChild(item, id, object, index, flag);
    }

    protected void removeChildListListener(final com.drarovan.ramona.core.Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, AbstractDescriptor.class).removeChildListListener(item, id, actionRef);
    }

    public void removeIntPropertyListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, AbstractDescriptor.class).removeIntPropertyListener(item, id, listener);
    }

    protected void removeSignalListener(final com.drarovan.ramona.core.Res item, final int id, final ModulationSource listener) {
        superDescriptorFor(id, AbstractDescriptor.class).removeSignalListener(item, id, listener);
    }

    public void replaceObject(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.DataObject object) {
        superDescriptorFor(id, AbstractDescriptor.class).replaceObject(item, id, object);
    }

    public void setIntPropertyQuiet(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, AbstractDescriptor.class).setIntPropertyQuiet(item, id, value);
    }

    protected void updateValueRes(final com.drarovan.ramona.core.Res item, final int id, final Object val) {
        superDescriptorFor(id, AbstractDescriptor.class).updateValueRes(item, id, val);
    }

    protected void writeFuzzyRes(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, AbstractDescriptor.class).writeFuzzyRes(item, id, val);
    }
}
