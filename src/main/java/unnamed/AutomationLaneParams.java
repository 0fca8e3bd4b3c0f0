/*
 * Supplies a clip slot, an automation type reference and a point factory together.
 */
package unnamed;

public interface AutomationLaneParams {
    ClipSlot2 getClipSlot();

    AutomationTypeRef getTypeRef();

    PointFactory getPointFactory();
}
