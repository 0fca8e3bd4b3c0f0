package unnamed;

/**
 * Descriptor of a kind of panel widget, with the properties it declares.
 */
public abstract class TypeDescriptor<T> extends ValueKind<T> implements DeviceRef, TrackTypeDescriptor, Descriptor {
    protected TypeDescriptor(final String name, final int id) {
        super(name, id);
    }

    public String getPagePath() {
        return getCategory();
    }

    /** A new value of this kind, as createRes() makes it. */
    protected BaseValue createBaseValue() {
        return (BaseValue) createRes();
    }

    /** A new item of this kind: a new value of it. */
    protected BaseItem createBaseItem() {
        return createBaseValue();
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    public void updateProperty(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        superDescriptorFor(id, TypeDescriptor.class).updateProperty(item, id, value);
    }

    public void setProperty(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        superDescriptorFor(id, TypeDescriptor.class).setProperty(item, id, value);
    }

    protected void assignProperty(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        superDescriptorFor(id, TypeDescriptor.class).assignProperty(item, id, value);
    }

    public Object getProperty(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, TypeDescriptor.class).getProperty(item, id);
    }

    // Boolean dispatchers for each level of panel item (PanelElement, LayoutElement), answered by
    // subclasses for the ids they know; an id that reaches this class is kept in the item, and its
    // listeners hear of each change.

    public void removeBooleanListener(final PanelElement element, final int id, final ParameterValue listener) {
        ((com.drarovan.ramona.core.Res) element).getObject().getValueListeners(id).remove(listener);
    }

    public void addBooleanListener(final PanelElement element, final int id, final ParameterValue listener) {
        ((com.drarovan.ramona.core.Res) element).getObject().getValueListeners(id).add(listener);
    }

    public void updateBoolean(final PanelElement element, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) element, id, value);
    }

    public void setBoolean(final PanelElement element, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) element, id, value);
    }

    public boolean getBoolean(final PanelElement element, final int id) {
        return getBooleanValue((com.drarovan.ramona.core.Res) element, id);
    }

    protected void writeField(final PanelElement element, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) element, id, value);
    }

    public void removeBooleanListener(final LayoutElement element, final int id, final ParameterValue listener) {
        ((com.drarovan.ramona.core.Res) element).getObject().getValueListeners(id).remove(listener);
    }

    public void addBooleanListener(final LayoutElement element, final int id, final ParameterValue listener) {
        ((com.drarovan.ramona.core.Res) element).getObject().getValueListeners(id).add(listener);
    }

    public void updateBoolean(final LayoutElement element, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) element, id, value);
    }

    public void setBoolean(final LayoutElement element, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) element, id, value);
    }

    public boolean getBoolean(final LayoutElement element, final int id) {
        return getBooleanValue((com.drarovan.ramona.core.Res) element, id);
    }

    protected void writeField(final LayoutElement element, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) element, id, value);
    }

    protected void writeField(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

}
