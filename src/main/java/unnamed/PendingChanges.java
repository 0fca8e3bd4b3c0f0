/*
 * Changes that stay pending until commit() is called; isCommitted reports which.
 */
package unnamed;

public interface PendingChanges {
    boolean isCommitted();

    void commit();
}
