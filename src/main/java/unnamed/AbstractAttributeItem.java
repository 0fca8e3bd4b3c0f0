package unnamed;

public abstract class AbstractAttributeItem {
    public abstract void completeInitialization();

    public abstract boolean isValid();

    public abstract void initializeDefaults();

    public abstract int getKind();

    public abstract String getTypeName();

    public abstract int getTypeId();
}
