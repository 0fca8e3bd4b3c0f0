/*
 * Marks a Handle as a model handle; it adds no members.
 */
package unnamed;

public interface ModelHandle extends Handle
{
}
