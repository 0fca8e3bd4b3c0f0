package unnamed;

public interface AutomationTool {
}
