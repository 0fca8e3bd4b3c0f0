/*
 * Declares a memberless interface; implementers need to provide no methods at all.
 */
package unnamed;

public interface EditorArea {
}
