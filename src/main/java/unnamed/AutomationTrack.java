package unnamed;

public interface AutomationTrack {
    Object getSelection();
}
