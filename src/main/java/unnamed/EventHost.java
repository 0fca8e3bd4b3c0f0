/*
 * Supplies a time map through its one accessor.
 */
package unnamed;

public interface EventHost {
    TimeMap getTimeMap();
}
