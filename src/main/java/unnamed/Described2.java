package unnamed;

import java.util.List;

/**
 * Descriptor of a kind of widget or page, with the properties it declares.
 */
public abstract class Described2<T> extends ItemDescriptor<T> {
    protected Described2(final String name, final int id) {
        super(name, id);
    }

    /** Widget kinds read and write the boolean members of their widgets (Targets) by these names. */
    public boolean getTargetBoolean(final Target item, final int id) {
        return getBooleanValue(item, id);
    }

    protected void setTargetBoolean(final Target item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public boolean isRootWidget() {
        return false;
    }

    public String getCategoryPath() {
        return getCategory();
    }

    public String getPath() {
        return getCategory();
    }

    public Class getViewClass() {
        return getInstanceClass();
    }

    public boolean isSingleton() {
        return false;
    }

    public String getResourcePath() {
        return getCategory();
    }

    @Override
    protected void collectProperties(final List list) {
        applyLayout(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void applyLayout(final List list) {
        collectChildren(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectChildren(final List list) {
        super.collectProperties(list);
    }

    @Override
    public void initialize() {
        loadLayout();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void loadLayout() {
        super.initialize();
    }
}
