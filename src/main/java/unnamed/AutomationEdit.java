package unnamed;

public interface AutomationEdit {
    java.util.List getClips();

    void add(AutomationClip automationClip);

    void setLength(double value);
}
