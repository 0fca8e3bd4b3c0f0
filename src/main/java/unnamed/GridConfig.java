/*
 * Read-only grid settings: it declares only getters, so nothing here changes them.
 */
package unnamed;

public interface GridConfig {
    double getLeftExtent();

    double getRightExtent();

    Object getDivision();

    Object getOffset();

    boolean isSnap();

    Object getMode();

    boolean isRelative();
}
