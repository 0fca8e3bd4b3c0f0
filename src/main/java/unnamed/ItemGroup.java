package unnamed;

/**
 * A marker type with no members of its own.
 */
public interface ItemGroup extends ValueNode2
{
}
