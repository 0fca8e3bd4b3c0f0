package unnamed;

/**
 * Clip launcher slot target. Held and passed on by ClipboardInsertionPoint, which call no members
 * on it.
 */
public interface ClipLauncherSlotTarget {
}
