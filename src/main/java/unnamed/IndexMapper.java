package unnamed;

/**
 * Maps a peak index to the source offset it is read from.
 */
@FunctionalInterface
public interface IndexMapper extends TimeScale {
    double map(int index);

    /** The mapped offset, as a time scale gives it for an index. */
    @Override
    default double applyAsDouble(final int index) {
        return map(index);
    }
}
