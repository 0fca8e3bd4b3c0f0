package unnamed;

/**
 * An element of a preset that holds one value, as the format migrations read it.
 */
public interface ValueProperty
{
    Object getValue();
}
