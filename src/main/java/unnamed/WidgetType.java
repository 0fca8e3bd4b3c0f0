package unnamed;

import java.util.List;

/**
 * Descriptor of a kind of widget, with the properties it declares.
 */
public abstract class WidgetType<T> extends ItemDescriptor<T> {
    protected WidgetType(final String name, final int id) {
        super(name, id);
    }

    /** Widget kinds read and write the boolean members of their widgets (Targets) by these names. */
    public boolean getTargetBoolean(final Target item, final int id) {
        return getBooleanValue(item, id);
    }

    protected void setTargetBoolean(final Target item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public Class getWidgetClass() {
        return getInstanceClass();
    }

    public String getPackagePath() {
        return getCategory();
    }

    public Class getContentClass() {
        return getInstanceClass();
    }

    public boolean isVisibleByDefault() {
        return false;
    }

    @Override
    protected void collectProperties(final List list) {
        addProperties(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addProperties(final List list) {
        applyItems(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void applyItems(final List list) {
        super.collectProperties(list);
    }

    @Override
    public void finish() {
        postInit();
    }

    /**
     * One step of finishing the set-up; each leads to the next and the last to the base one.
     */
    public void postInit() {
        super.finish();
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    protected void addListenerOf(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, WidgetType.class).addListenerOf(item, id, parameterValue);
    }

    public void addResPropertyListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue l) {
        superDescriptorFor(id, WidgetType.class).addResPropertyListener(item, id, l);
    }

    public void applyResBooleanProperty(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, WidgetType.class).applyResBooleanProperty(item, id, value);
    }

    protected Object createEventOf(final com.drarovan.ramona.core.Res item, final int id, final Object[] objArr) {
        return superDescriptorFor(id, WidgetType.class).createEventOf(item, id, objArr);
    }

    public boolean getResBooleanProperty(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, WidgetType.class).getResBooleanProperty(item, id);
    }

    public String getStringOfRes(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, WidgetType.class).getStringOfRes(item, id);
    }

    public Object getValueOf(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, WidgetType.class).getValueOf(item, id);
    }

    protected void removeListenerOf(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, WidgetType.class).removeListenerOf(item, id, parameterValue);
    }

    public void removeResPropertyListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue l) {
        superDescriptorFor(id, WidgetType.class).removeResPropertyListener(item, id, l);
    }

    protected void setObjectOf(final com.drarovan.ramona.core.Res item, final int id, final Object obj) {
        superDescriptorFor(id, WidgetType.class).setObjectOf(item, id, obj);
    }

    public void setResBooleanProperty(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, WidgetType.class).setResBooleanProperty(item, id, value);
    }

    protected void setStringOfRes(final com.drarovan.ramona.core.Res item, final int id, final String str) {
        superDescriptorFor(id, WidgetType.class).setStringOfRes(item, id, str);
    }

    protected void setValueOf(final com.drarovan.ramona.core.Res item, final int id, final Object obj) {
        superDescriptorFor(id, WidgetType.class).setValueOf(item, id, obj);
    }

    protected void storeResBooleanProperty(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, WidgetType.class).storeResBooleanProperty(item, id, value);
    }
}
