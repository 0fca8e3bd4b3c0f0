package unnamed;

/**
 * The automation part of an editor (see TimelineEditor.getAutomation): how its automation follows
 * the edit cursor, and opening a target's automation for editing.
 */
public interface EditorAutomation {
    Follow getFollow();

    /** Opens the automation of the given target for editing. */
    void openFor(SettingsPageProvider target);

    /** The follow setting of the editor's automation. */
    interface Follow {
        /** Whether automation follows, and the exceptions to it. */
        AutomationFollowState getState();
    }
}
