package unnamed;

/**
 * How a clip's notes are carried into a duplicate ({@link NoteEventBuilder}): whether the notes
 * keep their own timing or are snapped to the grid, which parts of the content go along, and the
 * grid mode of the duplicate.
 */
public class DuplicateOptions {
    private final boolean keepTiming;
    private final boolean copyNotes;
    private final boolean copyExpressions;
    private final boolean copyAudio;
    private final Object gridMode;
    private final boolean keepLength;

    public DuplicateOptions(final boolean keepTiming, final boolean copyNotes, final boolean copyExpressions,
                            final boolean copyAudio, final Object gridMode, final boolean keepLength) {
        this.keepTiming = keepTiming;
        this.copyNotes = copyNotes;
        this.copyExpressions = copyExpressions;
        this.copyAudio = copyAudio;
        this.gridMode = gridMode;
        this.keepLength = keepLength;
    }

    /** Whether copied notes keep their positions; otherwise each start is snapped to the grid. */
    public boolean isKeepTiming() {
        return keepTiming;
    }

    public boolean isCopyNotes() {
        return copyNotes;
    }

    public boolean isCopyExpressions() {
        return copyExpressions;
    }

    public boolean isCopyAudio() {
        return copyAudio;
    }

    public Object getGridMode() {
        return gridMode;
    }

    public boolean isKeepLength() {
        return keepLength;
    }
}
