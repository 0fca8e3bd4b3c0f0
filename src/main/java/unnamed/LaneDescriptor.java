package unnamed;

public interface LaneDescriptor {
    void addType(AutomationTypeRef automationTypeRef);
}
