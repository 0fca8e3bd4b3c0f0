package unnamed;

public interface AutomationEditor {
}
