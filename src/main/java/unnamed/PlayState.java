package unnamed;

/**
 * The play state of an editor's transport, as its play-state value gives it (EditorContext.getPlayState);
 * a timeline widget hands it to the auto-scroller. No member is called through this type, so it
 * declares none.
 */
public interface PlayState {
}
