package unnamed;

public interface AbstractTool {
}
