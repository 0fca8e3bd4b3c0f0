package unnamed;

public interface ToolbarContainer {
}
