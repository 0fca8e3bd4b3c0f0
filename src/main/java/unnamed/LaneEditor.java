package unnamed;

/**
 * An editor area that edits lanes, the counterpart of LaneTool as NoteEditor is of NoteTool:
 * with a lane tool in a lane editor, selection follows lanes (AbstractNoteHolder). Its users only
 * test for it, and call no member through it.
 */
public interface LaneEditor {
}
