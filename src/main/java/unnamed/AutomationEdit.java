package unnamed;

public interface AutomationEdit {
    Object getClips();

    void add(AutomationClip automationClip);

    void setLength(double value);
}
