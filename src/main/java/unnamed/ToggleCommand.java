package unnamed;

public interface ToggleCommand {
    void setAction(Runnable action);
}
