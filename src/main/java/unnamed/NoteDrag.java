/*
 * An interface with one query: whether it is enabled.
 */
package unnamed;

public interface NoteDrag {
    boolean isEnabled();
}
