package unnamed;

/**
 * Collection visitor2. Held and passed on by ClipLauncherOps, which call no members on it.
 */
public interface CollectionVisitor2 {
}
