package unnamed;

/**
 * The mapping settings an AutomationRecorder is made with, as a mode: DEFAULT is the one the note
 * edit tool's copy records with (AbstractNoteEditTool).
 */
public enum RecorderMode implements MappingSettings {
    DEFAULT
}
