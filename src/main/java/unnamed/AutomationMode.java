package unnamed;

public interface AutomationMode {
    void setHandler(ActionBinding actionBinding);
}
