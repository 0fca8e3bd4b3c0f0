/*
 * Device-chain base that narrows its parent module's generic parameter-holder accessors to
 * ChainDevice. getRootDevice and getDevice(n) cast what the superclass holds, and every root and
 * indexed getter here (resource, model, parameter holder, root, holder) routes through one of
 * those two. All defaults, descriptor and factory getters return the shared ModuleSelection
 * instance. Every copy variant and clone route through copy, which duplicates the chain with a new
 * DuplicationSession.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ChainDevice;
import com.drarovan.flt.document.core.master.device.ParameterHolder;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public abstract class AbstractDeviceChain extends AbstractModule implements DeviceChainContract
{
    protected AbstractDeviceChain() {
    }

    /**
     * The first step of a subclass's create method, before its own: the model object's first step.
     */
    protected final void initChain() {
        super.initialize();
    }

    protected final void onCreate() {
    }

    /**
     * T is inferred at each call site, so this single unchecked cast serves every copyAs override
     * with its own declared return type; a mismatch shows up as ClassCastException in the caller.
     */
    public <T> T copy() {
        return (T)new DuplicationSession().duplicate((ModuleListPanel)this);
    }

    public ModuleSelection getDefaults() {
        return ModuleSelection.INSTANCE;
    }

    public ChainDevice getRootDevice() {
        // Throws ClassCastException if the superclass's root holder is not a ChainDevice.
        return (ChainDevice)super.getRootParameterHolder();
    }

    @Override
    public List getItems() {
        // Only forwards to the superclass unchanged, and the result is a raw List.
        return super.getItems();
    }

    public ChainDevice getDevice(final int n) {
        // Index n is passed through as is, so its valid range and out-of-range behaviour are those
        // of getParameterHolder in the superclass.
        return (ChainDevice)super.getParameterHolder(n);
    }

    @Override
    public ModuleRoot getRoot() {
        return this.getRootDevice();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return this.getDefaults();
    }

    @Override
    public Res getResource(final int n) {
        return this.getDevice(n);
    }

    @Override
    public Res getRootResource() {
        return this.getRootDevice();
    }

    @Override
    public Res copyAsResource() {
        return this.copy();
    }

    @Override
    public ParameterHolder getParameterHolder(final int n) {
        return this.getDevice(n);
    }

    @Override
    public ParameterHolder getRootParameterHolder() {
        return this.getRootDevice();
    }

    @Override
    public AbstractModuleDescriptor getModuleDescriptor() {
        return this.getDefaults();
    }

    @Override
    public AbstractModule copyAsContainer() {
        return this.copy();
    }

    @Override
    public NoteEditorLayerBase getEditorDescriptor() {
        return this.getDefaults();
    }

    @Override
    public AbstractChainedDevice copyAsChained() {
        return this.copy();
    }

    @Override
    public ModelObject getModel(final int n) {
        // This cast is needed because ChainDevice is not declared as a ModelObject here, so the
        // stored devices must also be model objects at run time.
        return (ModelObject) this.getDevice(n);
    }

    @Override
    public ModelObject getRootModel() {
        return (ModelObject) this.getRootDevice();
    }

    @Override
    public SelectionDefinition getSelectionDescriptor() {
        return this.getDefaults();
    }

    @Override
    public TrackReference copyAsTrackReference() {
        return this.copy();
    }

    @Override
    public ModelObject copyAsModel() {
        return this.copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getDefaults();
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    @Override
    public DeviceHolderType getHolder() {
        return this.getRootDevice();
    }
}
