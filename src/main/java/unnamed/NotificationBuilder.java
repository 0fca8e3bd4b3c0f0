package unnamed;

/**
 * Puts together a notification that a controller shows on screen from items added in order, the
 * notification being as wide as the given number of columns.
 */
public class NotificationBuilder extends Target {
    private final int columns;

    protected NotificationBuilder(final int columns) {
        this.columns = columns;
    }

    /** A notification, empty so far, that is the given number of columns wide. */
    public static NotificationBuilder create(final int columns) {
        return new NotificationBuilder(columns);
    }

    public int getColumns() {
        return columns;
    }
}
