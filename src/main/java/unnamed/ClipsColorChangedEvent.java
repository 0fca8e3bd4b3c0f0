package unnamed;

/**
 * Sent when the colors of the clips of a scene changed; it names the scene that sent it.
 */
public class ClipsColorChangedEvent {
    private final SceneItem source;

    public ClipsColorChangedEvent(final SceneItem source) {
        this.source = source;
    }

    public SceneItem getSource() {
        return source;
    }
}
