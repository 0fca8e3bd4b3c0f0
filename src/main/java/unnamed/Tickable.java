/*
 * A marker interface over ConstantBooleanMarker that adds no members.
 */
package unnamed;

public interface Tickable extends ConstantBooleanMarker
{
}
