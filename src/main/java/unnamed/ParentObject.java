package unnamed;

public abstract class ParentObject extends AbstractNamedItem {
    public abstract boolean hasAccess();

    public abstract void onChildAdded(ChildItem childItem);

    /** A deep copy of this object; see {@link #copyModelObject()}. */
    public ParentObject copyParentObject() {
        return (ParentObject) copyModelObject();
    }
}
