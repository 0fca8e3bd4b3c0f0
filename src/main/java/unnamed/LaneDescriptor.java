package unnamed;

public interface LaneDescriptor {
    /** A descriptor that offers no automation type yet. */
    static LaneDescriptor create() {
        return new LaneTypeSet();
    }

    void addType(AutomationTypeRef automationTypeRef);
}
