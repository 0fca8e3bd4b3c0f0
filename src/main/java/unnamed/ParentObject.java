package unnamed;

public abstract class ParentObject {
    public abstract boolean isDisposed();

    public abstract boolean hasAccess();

    public abstract void onChildAdded(ChildItem childItem);
}
