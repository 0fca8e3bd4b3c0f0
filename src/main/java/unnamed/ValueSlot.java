package unnamed;

/**
 * A note clip as the clip's parameters hand it on: it is also the note view (its base colour) and
 * the clip context (its track and slot nodes).
 */
public interface ValueSlot extends NoteView, ClipContext {
}
