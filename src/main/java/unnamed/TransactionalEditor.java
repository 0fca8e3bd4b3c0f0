/*
 * Declares one call, commit, that takes no arguments and returns nothing.
 */
package unnamed;

public interface TransactionalEditor {
    void commit();
}
