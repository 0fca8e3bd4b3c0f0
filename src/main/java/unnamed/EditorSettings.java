package unnamed;

public interface EditorSettings {
    void addListener(EventHandler eventHandler);

    void addChangeListener(EventHandler eventHandler);

    void removeListener(EventHandler eventHandler);

    void removeChangeListener(EventHandler eventHandler);

    /** Whether the editor's view follows the play position in track mode. */
    boolean isTrackFollow();
}
