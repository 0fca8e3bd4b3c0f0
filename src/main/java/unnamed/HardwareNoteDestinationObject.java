package unnamed;

/**
 * HardwareNoteDestinationObject: the type its users hold, pass and cast to.
 */
public interface HardwareNoteDestinationObject {
}
