/*
 * A marker interface adding nothing to ResourceView3.
 */
package unnamed;

public interface Sourced extends ResourceView3
{
}
