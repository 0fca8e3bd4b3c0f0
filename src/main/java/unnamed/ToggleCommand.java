package unnamed;

public interface ToggleCommand {
}
