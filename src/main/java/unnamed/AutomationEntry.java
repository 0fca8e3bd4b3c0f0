package unnamed;

public interface AutomationEntry {
}
