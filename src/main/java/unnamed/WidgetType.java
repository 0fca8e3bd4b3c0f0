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
}
