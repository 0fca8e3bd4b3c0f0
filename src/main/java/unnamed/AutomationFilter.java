package unnamed;

public interface AutomationFilter {
    Object getInstance();

    boolean accepts(AutomationTypeRef type);

    boolean acceptsInSlot(ClipSlot2 slot, AutomationTypeRef type);
}
