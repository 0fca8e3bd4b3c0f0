/*
 * Declares no members; ChainView extends it alongside ResourceOwner, so it serves only as a type.
 */
package unnamed;

public interface ChainAccess {
}
