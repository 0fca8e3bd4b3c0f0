/*
 * Marker interface that adds no members of its own to MixableBase.
 */
package unnamed;

public interface Mixable extends MixableBase
{
}
