/*
 * Adds no members to MarkerContainer; serves only as a separate type.
 */
package unnamed;

public interface Tagged extends MarkerContainer
{

}
