/*
 * Marker interface that adds no members of its own to Connectable2.
 */
package unnamed;

public interface Renderable extends Connectable2
{
}
