/*
 * Declares no members; BindingRequest keeps one in a protected field.
 */
package unnamed;

public interface Bindable {
}
