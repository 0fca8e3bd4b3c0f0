package unnamed;

public interface EditorSettings {
    /** The settings a new editor starts with (see {@link DefaultEditorSettings}). */
    static EditorSettings createDefault() {
        return new DefaultEditorSettings();
    }

    void addListener(EventHandler eventHandler);

    void addChangeListener(EventHandler eventHandler);

    void removeListener(EventHandler eventHandler);

    void removeChangeListener(EventHandler eventHandler);

    /** Whether the editor's view follows the play position in track mode. */
    boolean isTrackFollow();

    /** The settings of the editor's panel (its layer list and selected tab). */
    PanelSettings getPanelSettings();

    /** The focus state the editor gives the host (a note host): NONE unless one was set. */
    FocusState getFocusState(Object host);

    /** The title the editor shows. */
    String getTitle();

    /** The snap setting the editor's edits follow. */
    ValueHolder getSnapSetting();

    /** Whether the editor's options are in force (a timeline then selects the events it passes while moving forward). */
    boolean isActive();
}
