package unnamed;

/**
 * Target insertion. Held and passed on by ClipLauncherInsertionProvider, which call no members on
 * it.
 */
public interface TargetInsertion {
}
