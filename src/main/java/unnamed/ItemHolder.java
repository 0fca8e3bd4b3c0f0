package unnamed;

/**
 * A marker type with no members of its own.
 */
public interface ItemHolder extends ValueSource6
{
}
