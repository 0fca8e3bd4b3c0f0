/*
 * Declares no methods; it stands only as a type to implement.
 */
package unnamed;

public interface ResourceDescriptor {
}
