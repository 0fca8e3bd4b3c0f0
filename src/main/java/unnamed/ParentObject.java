package unnamed;

public abstract class ParentObject extends AbstractNamedItem {
    public abstract boolean hasAccess();

    public abstract void onChildAdded(ChildItem childItem);
}
