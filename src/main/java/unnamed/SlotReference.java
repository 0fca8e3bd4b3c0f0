package unnamed;

/**
 * Slot reference. Held and passed on by ClipboardInsertionFactory, which call no members on it.
 */
public interface SlotReference {
}
