/*
 * Describes one kind of model item on top of AbstractTimeline and routes each typed property call
 * by its id. Each dispatcher asks superDescriptorFor, with the id and this class, for the
 * descriptor that answers that id. It then makes the same call there with the arguments unchanged.
 * A subclass that knows an id overrides the method for it and calls super for every other id. A
 * call that reaches a descriptor without an override is passed on again from there by this same
 * code. The lifecycle helpers only wrap inherited steps: complete runs finish, addParameters runs
 * initialize, and both factory methods run createRes.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * Descriptor of a kind of model item that lists its members in {@link #collectMembers(List)}. It is
 * the resource-level descriptor that other files name ItemDescriptor (both are returned as a Res's
 * descriptor), so the property dispatchers sit in ItemDescriptor.
 */
public abstract class AbstractDescriptor<T> extends AbstractTimeline<T> {
    /**
     * The name and id go to AbstractTimeline as they are; this class declares no fields of its
     * own.
     */
    protected AbstractDescriptor(final String name, final int id) {
        super(name, id);
    }

    /**
     * Nothing is added at this level. An override that calls super before adding its own entries
     * keeps the super descriptor's properties ahead of them in the list.
     */
    @Override
    protected void collectProperties(final List list) {
        super.collectProperties(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectMembers(final List list) {
        // An override that drops this super call leaves the super descriptor's members out of the
        // list altogether.
        super.collectMembers(list);
    }

    /**
     * Public entry to the inherited finish step; nothing runs before or after it at this level.
     */
    public void complete() {
        finish();
    }

    /** Collects the members, as initialize() does (protected, as its overrides declare it). */
    protected void addParameters() {
        initialize();
    }

    /** A new item of this kind, as createRes() makes it. */
    protected T createState() {
        // Both this method and createMetadata end in createRes, so they make items the same way
        // until a subclass overrides one of them.
        return createRes();
    }

    /** A new item of this kind, as createRes() makes it (the metadata kinds, RenderingMetadata). */
    protected T createMetadata() {
        return createRes();
    }

    // Property dispatchers that subclasses answer for the ids they know; other ids go to the super descriptor.

    protected void insertChild(final Res item, final int id, final DataObject child, final int index) {
        // Because the id is part of the lookup, the answering descriptor can differ from one id to
        // the next. The result is typed as AbstractDescriptor, so the same dispatcher can be
        // called on it. The child and index go on as given.
        superDescriptorFor(id, AbstractDescriptor.class).insertChild(item, id, child, index);
    }

    public int indexOfChild(final Res item, final int id, final DataObject value) {
        // Returns whatever the answering descriptor returns; this level supplies no default index
        // of its own.
        return superDescriptorFor(id, AbstractDescriptor.class).indexOfChild(item, id, value);
    }

    protected void removeObjectListener(final Res item, final int id, final ModulationSource value) {
        // The listener and child methods take the item as a Res, not as T. They can therefore be
        // called with any Res, unlike the typed setters below.
        superDescriptorFor(id, AbstractDescriptor.class).removeObjectListener(item, id, value);
    }

    protected void addObjectListener(final Res item, final int id, final ModulationSource value) {
        superDescriptorFor(id, AbstractDescriptor.class).addObjectListener(item, id, value);
    }

    protected void assignObject(final Res item, final int id, final DataObject value) {
        superDescriptorFor(id, AbstractDescriptor.class).assignObject(item, id, value);
    }

    public void removeStringListener(final Res item, final int id, final ModulationSource value) {
        superDescriptorFor(id, AbstractDescriptor.class).removeStringListener(item, id, value);
    }

    public void addStringListener(final Res item, final int id, final ModulationSource value) {
        superDescriptorFor(id, AbstractDescriptor.class).addStringListener(item, id, value);
    }

    public void removeBooleanListener(final Res item, final int id, final ModulationSource value) {
        superDescriptorFor(id, AbstractDescriptor.class).removeBooleanListener(item, id, value);
    }

    public void addBooleanListener(final Res item, final int id, final ModulationSource value) {
        superDescriptorFor(id, AbstractDescriptor.class).addBooleanListener(item, id, value);
    }

    protected void setIntField(final T item, final int id, final int value) {
        // An override must keep at least the access declared here, protected or public, because
        // Java lets an override widen access but never narrow it.
        superDescriptorFor(id, AbstractDescriptor.class).setIntField(item, id, value);
    }

    public int getIntField(final T item, final int id) {
        // Getters return the answering descriptor's result directly; nothing is cached or checked
        // at this level.
        return superDescriptorFor(id, AbstractDescriptor.class).getIntField(item, id);
    }

    public void setIntProperty(final T item, final int id, final int value) {
        superDescriptorFor(id, AbstractDescriptor.class).setIntProperty(item, id, value);
    }

    public void setIntSetting(final T item, final int id, final int value) {
        superDescriptorFor(id, AbstractDescriptor.class).setIntSetting(item, id, value);
    }

    public void setValueField(final T item, final int id, final ParameterValue value) {
        // Each ParameterValue variant (Field, Property, Setting, Option, Aux, Aux2, Extra, More,
        // Tail, Tail2) is a separate method. A subclass must override the variant its callers use;
        // overriding setValueField does not catch a call to setValueProperty.
        superDescriptorFor(id, AbstractDescriptor.class).setValueField(item, id, value);
    }

    protected void setValueProperty(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractDescriptor.class).setValueProperty(item, id, value);
    }

    protected void setFloatArrayField(final T item, final int id, final float[] value) {
        superDescriptorFor(id, AbstractDescriptor.class).setFloatArrayField(item, id, value);
    }

    public float[] getFloatArrayProperty(final T item, final int id) {
        // The returned array is whatever the answering descriptor hands back; this level makes no
        // copy of it.
        return superDescriptorFor(id, AbstractDescriptor.class).getFloatArrayProperty(item, id);
    }

    public void setFloatArrayProperty(final T item, final int id, final float[] value) {
        superDescriptorFor(id, AbstractDescriptor.class).setFloatArrayProperty(item, id, value);
    }

    public void setFloatArraySetting(final T item, final int id, final float[] value) {
        superDescriptorFor(id, AbstractDescriptor.class).setFloatArraySetting(item, id, value);
    }

    public void setValueSetting(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractDescriptor.class).setValueSetting(item, id, value);
    }

    public void setValueOption(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractDescriptor.class).setValueOption(item, id, value);
    }

    protected void setFloatField(final T item, final int id, final float value) {
        superDescriptorFor(id, AbstractDescriptor.class).setFloatField(item, id, value);
    }

    public float getFloatSetting(final T item, final int id) {
        return superDescriptorFor(id, AbstractDescriptor.class).getFloatSetting(item, id);
    }

    public void setFloatProperty(final T item, final int id, final float value) {
        superDescriptorFor(id, AbstractDescriptor.class).setFloatProperty(item, id, value);
    }

    public void setFloatSetting(final T item, final int id, final float value) {
        superDescriptorFor(id, AbstractDescriptor.class).setFloatSetting(item, id, value);
    }

    public void setValueAux(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractDescriptor.class).setValueAux(item, id, value);
    }

    public void setValueAux2(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractDescriptor.class).setValueAux2(item, id, value);
    }

    protected void setBoolField(final T item, final int id, final boolean value) {
        superDescriptorFor(id, AbstractDescriptor.class).setBoolField(item, id, value);
    }

    public boolean getBoolField(final T item, final int id) {
        return superDescriptorFor(id, AbstractDescriptor.class).getBoolField(item, id);
    }

    public void setBoolProperty(final T item, final int id, final boolean value) {
        superDescriptorFor(id, AbstractDescriptor.class).setBoolProperty(item, id, value);
    }

    public void setBoolSetting(final T item, final int id, final boolean value) {
        superDescriptorFor(id, AbstractDescriptor.class).setBoolSetting(item, id, value);
    }

    public void setValueExtra(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractDescriptor.class).setValueExtra(item, id, value);
    }

    public void setValueMore(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractDescriptor.class).setValueMore(item, id, value);
    }

    protected Object createObject(final T item, final int id, final Object[] value) {
        // The array goes on exactly as given, and the created object comes back from the answering
        // descriptor unchanged.
        return superDescriptorFor(id, AbstractDescriptor.class).createObject(item, id, value);
    }

    protected void setObjectField(final T item, final int id, final Object value) {
        // This method is overloaded with the public setObjectField below. An argument whose static
        // type is ModulationSource selects that overload, so a caller must cast to Object to reach
        // this one. A subclass handling both kinds of value must override both.
        superDescriptorFor(id, AbstractDescriptor.class).setObjectField(item, id, value);
    }

    protected void setValueTail(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractDescriptor.class).setValueTail(item, id, value);
    }

    protected void setValueTail2(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractDescriptor.class).setValueTail2(item, id, value);
    }

    protected void setStringField(final T item, final int id, final String value) {
        superDescriptorFor(id, AbstractDescriptor.class).setStringField(item, id, value);
    }

    protected void assignStringField(final T item, final int id, final String value) {
        superDescriptorFor(id, AbstractDescriptor.class).assignStringField(item, id, value);
    }

    /**
     * setStringField, assignStringField and writeStringField are three separate entry points with
     * identical forwarding. Overriding one leaves the other two passing their ids on.
     */
    public void writeStringField(final T item, final int id, final String value) {
        superDescriptorFor(id, AbstractDescriptor.class).writeStringField(item, id, value);
    }

    public void setObjectField(final T item, final int id, final ModulationSource value) {
        superDescriptorFor(id, AbstractDescriptor.class).setObjectField(item, id, value);
    }

    /**
     * Like the other dispatchers, this one forwards with the same arguments. An id that no
     * descriptor along the chain overrides for this method is answered only by what
     * superDescriptorFor returns.
     */
    public void assignObjectField(final T item, final int id, final ModulationSource value) {
        superDescriptorFor(id, AbstractDescriptor.class).assignObjectField(item, id, value);
    }
}
