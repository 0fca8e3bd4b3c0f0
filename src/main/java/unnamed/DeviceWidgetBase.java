/*
 * Abstract base that answers every conversion and type request of the widget hierarchy in one of
 * two ways. The as... methods and clone each return a fresh duplicate made by toMiniWidget, and
 * the get...Type methods each return the single MiniDeviceWidgetType.INSTANCE through
 * getWidgetType. A subclass that overrides only toMiniWidget or getWidgetType changes just those
 * two entry points, so PluginWidgetBase overrides every such method again.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class DeviceWidgetBase extends BaseDeviceWidget implements IDeviceWidgetBase {
    protected DeviceWidgetBase() {
    }

    /**
     * Final and empty. MiniDeviceWidget.initialize calls it after setting the source device, so
     * that call does nothing and subclasses cannot replace it.
     */
    protected final void layoutChildren() {
    }

    public MiniDeviceWidget toMiniWidget() {
        // A new DuplicationSession is made on each call, so each as... method and clone returns a
        // separate copy rather than this. The cast requires the runtime object to be a
        // MiniDeviceWidget.
        return (MiniDeviceWidget) (new DuplicationSession()).duplicate((MiniDeviceWidget) this);
    }

    public MiniDeviceWidgetType getWidgetType() {
        return MiniDeviceWidgetType.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public BaseDeviceWidgetType getDescriptorType() {
        return this.getWidgetType();
    }

    @Override
    public BooleanPropertyHost asWidget() {
        return this.toMiniWidget();
    }

    @Override
    public BooleanTarget asComponent() {
        return this.toMiniWidget();
    }

    @Override
    public ItemAccess asLayout() {
        return this.toMiniWidget();
    }

    @Override
    public Target asRenderer() {
        return this.toMiniWidget();
    }

    @Override
    public ItemLink asPainter() {
        return this.toMiniWidget();
    }

    @Override
    public ModelObject asSerializable() {
        return this.toMiniWidget();
    }

    /**
     * Gives the same kind of duplicate as toMiniWidget instead of a field-by-field copy.
     */
    @Override
    public Object clone() {
        return this.toMiniWidget();
    }

    @Override
    public Described2 getBaseType() {
        return this.getWidgetType();
    }

    @Override
    public BaseDeviceWidget asBaseDevice() {
        return this.toMiniWidget();
    }

    @Override
    public Tagged2 getModelType() {
        return this.getWidgetType();
    }

    @Override
    public CellWidgetBase getLayoutType() {
        return this.getWidgetType();
    }

    @Override
    public WidgetSpec getRenderType() {
        return this.getWidgetType();
    }

    @Override
    public AbstractSpec getPaintType() {
        return this.getWidgetType();
    }

    @Override
    public ItemFactory getSourceType() {
        return this.getWidgetType();
    }

    @Override
    public ItemDescriptor getStateType() {
        return this.getWidgetType();
    }

    @Override
    public Res asResource() {
        return this.toMiniWidget();
    }
}
