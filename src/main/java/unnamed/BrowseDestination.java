package unnamed;

/**
 * Where a browser opened from a control surface inserts what the user picks: an insertion point in
 * the document.
 */
public class BrowseDestination {
    private final InsertionPoint2 insertionPoint;

    protected BrowseDestination(final InsertionPoint2 insertionPoint) {
        this.insertionPoint = insertionPoint;
    }

    public static BrowseDestination of(final InsertionPoint2 insertionPoint) {
        return new BrowseDestination(insertionPoint);
    }

    public InsertionPoint2 getInsertionPoint() {
        return insertionPoint;
    }
}
