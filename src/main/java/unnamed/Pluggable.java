/*
 * Marker interface that adds no members of its own to PluggableBase.
 */
package unnamed;

public interface Pluggable extends PluggableBase
{
}
