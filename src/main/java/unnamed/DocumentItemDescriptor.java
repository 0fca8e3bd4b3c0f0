/*
 * A member-less marker interface; implementing it adds no methods.
 */
package unnamed;

public interface DocumentItemDescriptor {
}
