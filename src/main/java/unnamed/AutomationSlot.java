package unnamed;

public interface AutomationSlot extends ValueBlock {
}
