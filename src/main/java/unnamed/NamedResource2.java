/*
 * A marker interface adding nothing to ResourceNode2.
 */
package unnamed;

public interface NamedResource2 extends ResourceNode2
{
}
