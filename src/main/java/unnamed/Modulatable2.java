/*
 * Marker interface that adds no members of its own to ModulatableBase.
 */
package unnamed;

public interface Modulatable2 extends ModulatableBase
{
}
