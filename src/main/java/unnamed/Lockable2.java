/*
 * Declares an int read of flags and a boolean automatable check for implementers.
 */
package unnamed;

public interface Lockable2 {
    int getFlags();

    boolean isAutomatable();

}
