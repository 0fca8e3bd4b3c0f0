package unnamed;

public interface AutomationSlot {
}
