/*
 * Adds no members to IndexProvider; serves only as a separate type.
 */
package unnamed;

public interface Indexed extends IndexProvider
{

}
