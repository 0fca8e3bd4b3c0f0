/*
 * Declares an interface without members, so implementers owe it no methods.
 */
package unnamed;

public interface EditorItem {
}
