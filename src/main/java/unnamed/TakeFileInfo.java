package unnamed;

/**
 * A file to make a take from: the clip read from it, the note clip it holds when it has one, its
 * duration and whether it holds audio.
 */
public class TakeFileInfo {
    private final NoteClip2 clip;
    private final NoteClip2 noteClip;
    private final double duration;
    private final boolean audio;

    public TakeFileInfo(final NoteClip2 clip, final NoteClip2 noteClip, final double duration, final boolean audio) {
        this.clip = clip;
        this.noteClip = noteClip;
        this.duration = duration;
        this.audio = audio;
    }

    public NoteClip2 getClip() {
        return clip;
    }

    /** The note clip of the file, or null when it holds none. */
    public NoteClip2 getNoteClip() {
        return noteClip;
    }

    public double getDuration() {
        return duration;
    }

    public boolean hasAudio() {
        return audio;
    }
}
