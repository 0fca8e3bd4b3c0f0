/*
 * Decides whether an automation type is accepted, either in general or within a given clip slot.
 */
package unnamed;

public interface AutomationFilter {
    boolean accepts(AutomationTypeRef type);

    boolean acceptsInSlot(ClipSlot2 slot, AutomationTypeRef type);
}
