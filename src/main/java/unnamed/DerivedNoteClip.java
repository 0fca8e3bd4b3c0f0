package unnamed;

/**
 * Derived note clip. Held and passed on by ChannelRoutingContext, which call no members on it.
 */
public interface DerivedNoteClip {
}
