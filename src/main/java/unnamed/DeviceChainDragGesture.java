/*
 * A drag gesture on a device chain view that carries the view's clipboard device as payload and
 * never accepts a drop. Starting an uncancelled drag toggles the chain controller's nested chain,
 * and stopping the drag toggles it back, with the nestedChainToggled flag pairing the two calls.
 * The hint text offers the opposite of the nested chain's current visibility.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.device.ClipboardDevice;

class DeviceChainDragGesture extends DragGesture implements HintSource{
    final DeviceChainView context;
    /**
     * Reset on every start, so it is true only between an uncancelled start and the stop that
     * follows.
     */
    private boolean nestedChainToggled;

    protected DeviceChainDragGesture(DeviceChainView context) {
        this.context = context;
    }

    @Override
    public boolean allowsDrop() {
        return false;
    }

    @Override
    protected void onDragStarted() {
        super.onDragStarted();
        nestedChainToggled = false;
        if( !isCancelled()) {
            // A cancelled drag skips the toggle, and stopping it afterwards skips it as well.
            context.getChainController().toggleNestedChain();
            nestedChainToggled = true;
        }
    }

    @Override
    public void stopDragging(PointerEvent event){
        // Toggles back only if onDragStarted toggled.
        if (nestedChainToggled) {
            nestedChainToggled = false;
            context.getChainController().toggleNestedChain();
        }
    }

    @Override
    public String getHintText(double x, double y, ModifierState modifiers) {
        if (context.isNestedChainVisible()) {
            return Strings.localize("mouse.hide_nested_device_chain.desc");
        } else {
            return Strings.localize("mouse.show_nested_device_chain.desc");
        }
    }

    @Override
    public String getDragLabel(double x, double y, ModifierState modifiers) {
        int deviceCount = context.getChainController().getSelectedDevices().count();
        // One selected device gives "Drag device", three give "Drag 3 devices", and zero or fewer
        // give null.
        if(deviceCount == 1) {
            return "Drag device";
        } else {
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
