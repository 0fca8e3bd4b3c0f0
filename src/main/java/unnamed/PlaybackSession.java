package unnamed;

/**
 * The session the user interface plays and records in, as its transport buttons read it: whether
 * it records now, and the play mode a stop of the launcher's clips is given.
 */
public interface PlaybackSession {
    /** Whether the session records now. */
    boolean isRecording();

    /** The play mode a stop of clips is given (the flag of ClipLauncherTarget.stop). */
    boolean getPlayMode();
}
