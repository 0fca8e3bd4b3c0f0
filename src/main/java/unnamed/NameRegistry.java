/*
 * Declares a member-less interface, so an implementing class needs no methods.
 */
package unnamed;

public interface NameRegistry {
}
