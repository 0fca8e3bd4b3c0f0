package unnamed;

public abstract class BaseInitializer extends com.drarovan.ramona.core.ModelObject {
    /**
     * The generated base has no state of its own to set up; subclasses call it first from their
     * own initialisation.
     */
    protected final void initializeBase() {
    }

    public abstract void initializeMembers();
}
