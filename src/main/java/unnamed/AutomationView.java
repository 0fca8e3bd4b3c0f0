package unnamed;

public interface AutomationView {
}
