package unnamed;

public interface ToolState {
}
