package unnamed;

/**
 * HardwareNoteSource: the type its users hold, pass and cast to.
 */
public interface HardwareNoteSource {
}
