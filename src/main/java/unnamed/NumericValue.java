package unnamed;

/**
 * All flag defaults return false; implementations override only the ones they need.
 */
public interface NumericValue extends ValueElement
{

    boolean isCompatibleWith(NumericValue value);

    double getNumericValue();

    default boolean isReadOnly()
    {
        return false;
    }

    default boolean isHidden()
    {
        return false;
    }

    default boolean isLocked()
    {
        return false;
    }

    default boolean hasInfo()
    {
        return false;
    }

    /** Whether the value moves smoothly rather than in steps (options, toggles, whole numbers). */
    default boolean isContinuous()
    {
        return false;
    }

}
