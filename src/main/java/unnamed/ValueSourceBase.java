package unnamed;

/**
 * The common type of the value sources (ValueSource, ValueSource2, ValueSource5, ValueSource6);
 * it declares no members of its own.
 */
public interface ValueSourceBase
{
}
