/*
 * Reports a lock flag and an index, and looks up facets by class.
 */
package unnamed;

public interface ChainOwner {
    boolean isLocked();

    Object getFacet(Class<?> type);

    int getIndex();
}
