package unnamed;

/**
 * HardwareNoteSourceObject: the type its users hold, pass and cast to.
 */
public interface HardwareNoteSourceObject {
}
