package unnamed;

/**
 * Arrangement clip ref. Held and passed on by ClipAutomationEditor, which call no members on it.
 */
public interface ArrangementClipRef extends SequenceRef {
}
