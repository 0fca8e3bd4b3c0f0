/*
 * Marker interface that adds no members of its own to ResourceBase.
 */
package unnamed;

public interface ResourceSource3 extends ResourceBase
{
}
