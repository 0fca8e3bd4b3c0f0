/*
 * Adds no members to ModulationSource4; serves only as a separate type.
 */
package unnamed;

public interface Timed extends ModulationSource4
{
}
