package unnamed;

/**
 * Base of the attribute items. A subclass's create method runs its steps in order: the base
 * set-up, the defaults, then completion; an item is valid once all three have run.
 */
public abstract class AbstractAttributeItem {
    private boolean baseInitialized;
    private boolean defaultsInitialized;
    private boolean initialized;

    /** The first step of construction. */
    protected void initializeBase() {
        this.baseInitialized = true;
    }

    /** The second step: the item's default values, after the base set-up. */
    public void initializeDefaults() {
        this.defaultsInitialized = this.baseInitialized;
    }

    /** The last step: the item is complete once its defaults are set. */
    public void completeInitialization() {
        this.initialized = this.defaultsInitialized;
    }

    public boolean isValid() {
        return this.baseInitialized && this.defaultsInitialized && this.initialized;
    }

    public abstract int getKind();

    public abstract String getTypeName();

    public abstract int getTypeId();
}
