package unnamed;

/**
 * Something whose mute, lock and selection flags can be read.
 */
public interface FlagSource {
    boolean isMuted();

    boolean isLocked();

    boolean isSelected();
}
