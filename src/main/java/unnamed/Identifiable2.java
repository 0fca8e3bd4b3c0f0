/*
 * Adds no members to Labeled; serves only as a separate type.
 */
package unnamed;

public interface Identifiable2 extends Labeled
{
}
