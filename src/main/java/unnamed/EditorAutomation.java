package unnamed;

/**
 * The automation part of an editor (see TimelineEditor.getAutomation): how its automation follows
 * the edit cursor.
 */
public interface EditorAutomation {
    Follow getFollow();

    /** The follow setting of the editor's automation. */
    interface Follow {
        /** Whether automation follows, and the exceptions to it. */
        AutomationFollowState getState();
    }
}
