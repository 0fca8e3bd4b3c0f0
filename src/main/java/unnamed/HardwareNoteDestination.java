package unnamed;

/**
 * HardwareNoteDestination: the type its users hold, pass and cast to.
 */
public interface HardwareNoteDestination {
}
