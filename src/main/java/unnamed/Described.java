/*
 * Adds no members to DescriptionProvider; serves only as a separate type.
 */
package unnamed;

public interface Described extends DescriptionProvider
{
}
