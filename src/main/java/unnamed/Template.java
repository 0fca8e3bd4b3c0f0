package unnamed;

/**
 * Template. Held and passed on by AbstractSlotOrScene, ControllerSettings, NoteEditorClipLayer,
 * PackageInfoWidget and others, which call no members on it.
 */
public interface Template extends LaneSource {
}
