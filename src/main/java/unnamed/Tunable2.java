/*
 * Marker interface that adds no members of its own to TunableBase.
 */
package unnamed;

public interface Tunable2 extends TunableBase
{
}
