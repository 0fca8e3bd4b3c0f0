package unnamed;

/**
 * The resource a matrix track keeps its slots in; AbstractContainer holds its children and devices.
 */
public abstract class MatrixTrackResource extends AbstractContainer {
    protected Object slots;

    protected Object previewSlots;

    // AA-TODO int indexOf(DeviceSlot2 deviceSlot2)

    // AA-TODO int relativeIndexOf(DeviceSlot2 deviceSlot2)

    // AA-TODO int getSlotCount()

    // AA-TODO int getPlaceholderCount()

    // AA-TODO List getSlots()

    // AA-TODO List getPreviewSlots()

    // AA-TODO int getPreviewSlotCount()

    // AA-TODO ModelObject getSlot(int index)

    // AA-TODO ModelObject getPreviewSlot(int index)

    // AA-TODO void clearSlots()

    // AA-TODO void clearPreviewSlots()

    // AA-TODO void removeSlotsListener(ActionRef actionRef)

    // AA-TODO void removePreviewSlotsListener(ActionRef actionRef)

    // AA-TODO void addSlotsListener(ActionRef actionRef)

    // AA-TODO void addPreviewSlotsListener(ActionRef actionRef)

    // AA-TODO Object getTrack()

    // AA-TODO Object insertAutomationEvent(ClipSlot2 clipSlot2, AutomationTypeRef automationTypeRef, double value, double value2)

    // AA-TODO void initAutomation(ClipSlot2 clipSlot2, AutomationTypeRef automationTypeRef)

    // AA-TODO void clearAutomation(ClipSlot2 clipSlot2, AutomationTypeRef automationTypeRef)

    // AA-TODO static MatrixTrackResource getInstance(): MatrixTrackSlots.getDefaultResource returns it
}
