package unnamed;

/**
 * The kind of the sources that feed a destination IO bus: the items of its sources list. The first
 * commit names only this instance, OWNED, and gives no id, so it registers with id 0 and declares
 * no members of its own.
 */
public class ChildPolicy extends ItemDescriptor {
    public static final ChildPolicy OWNED = new ChildPolicy();

    private ChildPolicy() {
        super("source", 0);
    }
}
