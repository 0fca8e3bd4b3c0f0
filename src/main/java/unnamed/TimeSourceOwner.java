package unnamed;

/**
 * A component that takes its theme from a time source.
 */
public interface TimeSourceOwner
{
    TimeSource getTheme();
}
