package unnamed;

public interface AutomationEdit {
    /** A new edit with no clips. */
    static AutomationEdit create() {
        return new AutomationClipEdit();
    }

    java.util.List getClips();

    void add(AutomationClip automationClip);

    void setLength(double value);
}
