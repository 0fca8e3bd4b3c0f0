/*
 * The only node type for DevicePanel2, registered through NodeType under a fixed name and number.
 * Each primary factory returns a fully built panel from DevicePanel2.create. The fallback
 * factories only construct a panel, skipping initialize and configure, so that panel's getHandle
 * stays false.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class RoutingDevicePanelType extends NodeType
{
    /**
     * The constructor is private, so this is the only instance; AbstractDevicePanel.getWidgetType
     * returns it.
     */
    public static final RoutingDevicePanelType INSTANCE = new RoutingDevicePanelType();
    
    private RoutingDevicePanelType() {
        super("routing_component_device_panel_widget", 2497);
    }
    
    @Override
    public void enable() {
        // Enables the type with NodeType.DEFAULT.
        this.enable(NodeType.DEFAULT);
    }
    
    @Override
    protected void configureList(final List list) {
        super.configureList(list);
    }
    
    @Override
    public void release() {
        super.release();
    }
    
    @Override
    public Class getPanelClass() {
        return DevicePanel2.class;
    }
    
    protected DevicePanel2 createPanel() {
        return new DevicePanel2();
    }
    
    @Override
    public boolean isCollapsible() {
        return true;
    }
    
    public DevicePanel2 createInitializedPanel() {
        return DevicePanel2.create();
    }
    
    @Override
    public String getResourcePath() {
        return "atom/device_panel";
    }
    
    @Override
    public BaseItemNode createView() {
        return this.createInitializedPanel();
    }
    
    @Override
    protected BaseItemNode createFallbackView() {
        return this.createPanel();
    }
    
    @Override
    public BaseItem createSurface() {
        return this.createInitializedPanel();
    }
    
    @Override
    protected BaseItem createFallbackSurface() {
        return this.createPanel();
    }
    
    @Override
    public ModelObject createDevice() {
        return this.createInitializedPanel();
    }
    
    @Override
    protected ModelObject createFallbackDevice() {
        return this.createPanel();
    }
}
