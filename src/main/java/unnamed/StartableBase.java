package unnamed;

public abstract class StartableBase {
    /**
     * The generated base has no state of its own to set up; subclasses call it first when they
     * start.
     */
    protected final void initializeBase() {
    }
}
