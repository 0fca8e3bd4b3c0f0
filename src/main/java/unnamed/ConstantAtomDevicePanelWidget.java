/*
 * Singleton type descriptor for constant-atom panel widgets, in the "atom/device_panel" category
 * and reported as constant. Its component-type parameter is a resource parameter that is built
 * lazily and shared. The get* methods return getDevicePanel, which calls the
 * ConstantAtomPanelWidget.create factory. The create* methods return createDevicePanel, which uses
 * the plain constructor.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ConstantAtomDevicePanelWidget extends PanelWidgetClass {
    public static final ConstantAtomDevicePanelWidget INSTANCE = new ConstantAtomDevicePanelWidget();
    private static ObjectParameter componentType;

    /**
     * Lets subclasses register under their own name and id.
     */
    protected ConstantAtomDevicePanelWidget(String name, int id) {
        super(name, id);
    }

    /**
     * Private, used only to build INSTANCE.
     */
    private ConstantAtomDevicePanelWidget() {
        super("constant_atom_device_panel_widget", 2964);
    }

    @Override
    public void registerDefaults() {
        this.collect(PanelWidgetClass.BASE_FIELDS);
    }

    @Override
    protected void collect(List fields) {
        super.collect(fields);
    }

    @Override
    public void completeSetup() {
        super.completeSetup();
    }

    @Override
    public Class getInstanceClass() {
        return ConstantAtomPanelWidget.class;
    }

    /**
     * Calls the constructor directly and runs no factory setup, unlike getDevicePanel.
     */
    protected ConstantAtomPanelWidget createDevicePanel() {
        return new ConstantAtomPanelWidget();
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    /**
     * Calls the static factory each time; nothing is cached here.
     */
    public ConstantAtomPanelWidget getDevicePanel() {
        return ConstantAtomPanelWidget.create();
    }

    @Override
    public String getCategory() {
        return "atom/device_panel";
    }

    @Override
    public ObjectParameter getComponentType() {
        if (componentType == null) {
            // Created on the first call and reused after that; it refers to the constant-atom
            // resource path.
            componentType = new ResourceParameter("component", 9156, INSTANCE, "float_common_atoms.constant_atom", "component", true, 387);
        }

        // With assertions enabled, this confirms the lazy build produced a parameter.
        if (!assertionsDisabled && !Assertions.check(componentType != null)) {
            throw new AssertionError();
        } else {
            return componentType;
        }
    }

    @Override
    public PanelWidget getPanelWidgetInstance() {
        return this.getDevicePanel();
    }

    @Override
    protected PanelWidget createPanelWidget() {
        return this.createDevicePanel();
    }

    @Override
    public BaseItem getBaseItemInstance() {
        return this.getDevicePanel();
    }

    @Override
    protected BaseItem createBaseItem() {
        return this.createDevicePanel();
    }

    @Override
    public ModelObject getInstance() {
        return this.getDevicePanel();
    }

    @Override
    protected ModelObject createInstance() {
        return this.createDevicePanel();
    }

    static final boolean assertionsDisabled =
            !ConstantAtomDevicePanelWidget.class.desiredAssertionStatus();
}
