package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.device.ClipboardDevice;

/**
 * Drag gesture on the device chain whose start and stop both toggle the nested chain, so the two
 * calls must stay paired.
 */
class DeviceChainDragGesture extends DragGesture implements HintSource{
    final DeviceChainView context;

    protected DeviceChainDragGesture(DeviceChainView context) {
        this.context = context;
    }

    @Override
    public boolean allowsDrop() {
        // This gesture never accepts a drop itself.
        return false;
    }

    @Override
    protected void onDragStarted() {
        super.onDragStarted();
        if( !isCancelled()) {
            // A cancelled drag skips the toggle, so stopping it afterwards leaves the nested chain
            // toggled once.
            context.getChainController().toggleNestedChain();
        }
    }

    @Override
    public void stopDragging(PointerEvent event){
        // Toggles without checking cancellation, unlike onDragStarted.
        context.getChainController().toggleNestedChain();
    }

    @Override
    public String getHintText(double x, double y, ModifierState modifiers) {
        // The hint describes what the gesture will do next, so the text is the opposite of the
        // current visibility.
        if (context.isNestedChainVisible()) {
            return Strings.localize("mouse.hide_nested_device_chain.desc");
        } else {
            return Strings.localize("mouse.show_nested_device_chain.desc");
        }
    }

    @Override
    public String getDragLabel(double x, double y, ModifierState modifiers) {
        int deviceCount = context.getChainController().getSelectedDevices().count();
        if(deviceCount == 1) {
            return "Drag device";
        } else {
            // With no selected devices the label is null.
            return deviceCount > 0?"Drag " + deviceCount + " devices": null;
        }
    }

    @Override
    protected void addDeviceToPayload(DragPayload payload) {
        ClipboardDevice device = context.getClipboardDevice();
        // A null clipboard device leaves the payload unchanged.
        if (device != null) {
            payload.addDevice(device);
        }
    }
}
