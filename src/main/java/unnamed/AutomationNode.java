package unnamed;

public interface AutomationNode {
}
