package unnamed;

/**
 * Draws the notes of a clip: a draw is set up per clip, each note is drawn in turn, and the draw is
 * reset afterwards. Ghost clips are drawn through the reset path.
 */
public interface NoteDrawer {
    boolean canDropOn(ParameterResult result, PathConnector connector);

    void drawClip(double gapX, double width, Envelope5 clip, MuteableItem item);

    void drawClipGhost(double gapX, double width, Envelope5 clip, MuteableItem item);

    void setupDraw(double gapX, double width, Envelope5 clip, Lane lane, CursorControl target, PathConnector clip2,
        boolean automationClip);

    void resetDraw(double gapX, double width, Envelope5 clip, Lane lane, CursorControl target, PathConnector clip2,
        boolean automationClip);

    void drawNote(Breakpoint note, Lane laneContext, CursorControl target, PathConnector clip, double gapX, int side,
        double time, double startTime, boolean extraContext);

    void drawNoteAt(Breakpoint note, double step, MuteableItem clip, double gapY, double height);

    double computeNoteOffset(double npos, Envelope5 clipAutomationClip, ModelSource off, NumericValue content);

    double getStartOffset();
}
