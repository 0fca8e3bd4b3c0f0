package unnamed;

public interface EditorSettings {
    void addListener(EventHandler eventHandler);

    void addChangeListener(EventHandler eventHandler);

    void removeListener(EventHandler eventHandler);

    void removeChangeListener(EventHandler eventHandler);

    /** Whether the editor's view follows the play position in track mode. */
    boolean isTrackFollow();

    /** The settings of the editor's panel (its layer list and selected tab). */
    PanelSettings getPanelSettings();
}
