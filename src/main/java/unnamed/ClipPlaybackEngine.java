package unnamed;

/**
 * The playback of a track's clips and automation: tells which values it is recording.
 */
public interface ClipPlaybackEngine {

    /** Whether the track automation of the value is being recorded. */
    boolean isRecording(ModulatableValueAtom value);

    /** Whether the clip automation of the value is being recorded. */
    boolean isRecordingClipAutomation(ModulatableValueAtom value);
}
