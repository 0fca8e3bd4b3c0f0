package unnamed;

public interface ToolObject {
}
