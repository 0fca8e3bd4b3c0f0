/*
 * Adds no members to SizeProvider; serves only as a separate type.
 */
package unnamed;

public interface Sized extends SizeProvider
{
}
