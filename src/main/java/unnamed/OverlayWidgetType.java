/*
 * Declares no members; it serves only as a type that code can name.
 */
package unnamed;

public interface OverlayWidgetType {
}
