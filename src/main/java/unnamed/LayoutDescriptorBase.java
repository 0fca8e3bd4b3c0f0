/*
 * An interface with no members; implementing it adds no behaviour to a type.
 */
package unnamed;

public interface LayoutDescriptorBase {
}
