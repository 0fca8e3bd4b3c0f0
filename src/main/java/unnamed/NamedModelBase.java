package unnamed;

public abstract class NamedModelBase {
    public abstract Cursor2 getCursor();

    public abstract void setNameInternal(String text);

    public abstract ValueHolder getNameValue();

    public abstract ValueHolder getNameField();

    public abstract Object findAncestor(Class<?> type);
}
