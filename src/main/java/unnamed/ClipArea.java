/*
 * A type whose one method reports a visible range, typed only as Object.
 */
package unnamed;

public interface ClipArea {
    Object getVisibleRange();
}
