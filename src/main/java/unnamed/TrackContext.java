package unnamed;

/**
 * The context of a track as its editors and routing see it; it also gives the mapping settings an
 * automation recorder made for the track works with (ChannelRoutingContext).
 */
public interface TrackContext extends MappingSettings {
    boolean hasTakeLanes();

    /** The value the proportion of the track's take-lane split follows. */
    KeyHandle refreshView();

    /** Whether the track's comping highlight shows, as a value the editors bind to. */
    KeyHandle createCompingHighlight();

    /** The model of the note editor tab, the state the tab's panel is set up with. */
    Object getTabModel(NoteEditorTab tab);
}
