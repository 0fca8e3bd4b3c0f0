/*
 * Adds no members to LabelProvider; serves only as a separate type.
 */
package unnamed;

public interface Labeled extends LabelProvider
{

}
