/*
 * A marker interface that adds no members to ResourceHolder2.
 */
package unnamed;

public interface ResourceView extends ResourceHolder2
{
}
