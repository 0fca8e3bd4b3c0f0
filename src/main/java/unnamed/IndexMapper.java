package unnamed;

/**
 * Maps a peak index to the source offset it is read from.
 */
@FunctionalInterface
public interface IndexMapper {
    double map(int index);
}
