package unnamed;

/**
 * Poly device. Held and passed on by ConvertToNoteGridMenu, which call no members on it.
 */
public interface PolyDevice {
}
