package unnamed;

public abstract class BaseInitializer {
    public abstract void initializeMembers();
}
