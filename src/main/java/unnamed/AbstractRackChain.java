package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class AbstractRackChain extends ModelObject implements DeviceContainer, RackChain {
   protected AbstractRackChain() {
   }

   protected final void initRackChainFields() {

   }

   /** The slot a device entry of the chain itself goes in. */
   protected DeviceSlot primarySlot;
   private ContentKind contentKind;
   private int activeHandler;
   private boolean layoutValid;
   private DeviceEntry addedEntry;

   /** Sets up the container: its own slot, and a layout still to be made. */
   protected void initDeviceContainer() {
      this.primarySlot = DeviceSlot.of(this);
      this.layoutValid = false;
   }

   /** The kind of content the chain's devices must be compatible with. */
   @Override
   public ContentKind getContentKind() {
      return this.contentKind;
   }

   public void setContentKind(final ContentKind contentKind) {
      this.contentKind = contentKind;
   }

   /** Whether the object may be a child of the chain: only chain devices may. */
   protected boolean canContain(final ModelObject object) {
      return object instanceof ChainDevice;
   }

   /** Whether every child of the chain is one it may contain. */
   @Override
   public boolean checkConsistency() {
      for (final Object child : getChildren()) {
         if (!(child instanceof ModelObject) || !canContain((ModelObject) child)) {
            return false;
         }
      }
      return true;
   }

   /** Told that a property of an object changed: a change to one of the chain's devices lays the chain out again. */
   protected void onPropertyChanged(final PropertyDescriptor property, final ModelObject owner, final ModelObject newValue) {
      if (getChildren().contains(owner)) {
         invalidateLayout();
      }
   }

   /** Told that a device entry went into the chain's own slot; the entry is kept. */
   protected void onDeviceAdded(final DeviceEntry entry) {
      this.addedEntry = entry;
   }

   /** The device entry last put into the chain's own slot, or null. */
   public DeviceEntry getAddedEntry() {
      return this.addedEntry;
   }

   /** Runs the job once the current event is done. */
   protected void runLater(final Runnable job) {
      com.drarovan.flt.app.AppContext.runLater(this, job);
   }

   /** Whether the slot refers to this chain. */
   protected boolean affects(final DeviceSlot slot) {
      return slot.references(this);
   }

   /** Gives a new chain its starting state: the first handler active and a layout still to be made. */
   @Override
   public void initDefaults() {
      this.activeHandler = 0;
      this.layoutValid = false;
   }

   /** Ends the chain's construction once its fields and defaults are set. */
   @Override
   public void postInit() {
      finishInit();
   }

   /** The chain's devices, in their order. */
   @Override
   public List getDevices() {
      return getChildren();
   }

   /** The device at the index. */
   @Override
   public com.drarovan.ramona.core.DocumentItem getItem(final int index) {
      return getDeviceAt(index);
   }

   /** Marks the chain's layout as to be made again. */
   public void invalidateLayout() {
      this.layoutValid = false;
   }

   public boolean isLayoutValid() {
      return this.layoutValid;
   }

   /** The object that holds the chain. */
   public ModelObject getOwnerObject() {
      return getParent();
   }

   /** The handler the chain's actions go to: the one chosen among its handlers, the first at first. */
   public ChainHandler getActiveHandler() {
      final ChainHandler[] handlers = getHandlers();
      return this.activeHandler < handlers.length ? handlers[this.activeHandler] : null;
   }

   public void setActiveHandler(final int index) {
      this.activeHandler = index;
   }

   protected abstract void performPrimaryAction();

   protected abstract void performSecondaryAction();

   protected abstract void performTimedAction(double speed, boolean force);

   /**
    * Copies through a fresh DuplicationSession, so references inside this chain are remapped
    * within a single copy. The cast fails unless this is a RootDeviceChain.
    */
   public RootDeviceChain copyRackChain() {
      DuplicationSession session = new DuplicationSession();
      return (RootDeviceChain) session.duplicate((RootDeviceChain) this);
   }

   public RackChainType getRackChainType() {
      return RackChainType.INSTANCE;
   }

   /**
    * Narrows the inherited accessors to ChainDevice; a stored child of any other type throws
    * ClassCastException.
    */
   public ChainDevice getFirstDevice() {
      return (ChainDevice) super.getFirstDeviceObject();
   }

   @Override
   public List getChildren() {
      return super.getChildren(null);
   }

   public ChainDevice getDeviceAt(final int index) {
      return (ChainDevice) super.getDeviceObjectAt(index);
   }

   /**
    * Assumes the container parent is a RackChainParent, so the cast fails for any other parent.
    */
   public RackChainParent getRackChainParent() {
      return (RackChainParent) super.getContainerParent();
   }

   @Override
   public ResType getResType() {
      return getRackChainType();
   }

   @Override
   public ChainParent getChainParent() {
      return getRackChainParent();
   }

   @Override
   public Res getDeviceResAt(int index) {
      return getDeviceAt(index);
   }

   @Override
   public Res getFirstDeviceRes() {
      return getFirstDevice();
   }

   /**
    * Every copy and clone override routes to copyRackChain, so they all produce the same kind of
    * deep copy.
    */
   @Override
   public Res copyRes() {
      return copyRackChain();
   }

   @Override
   public DeviceContainerType getDeviceContainerType() {
      return getRackChainType();
   }

   @Override
   public DeviceContainer copyDeviceContainer() {
      return copyRackChain();
   }

   @Override
   public ContainerParent getContainerParent() {
      return getRackChainParent();
   }

   @Override
   public ModelObject getDeviceObjectAt(int index) {
      return getDeviceAt(index);
   }

   @Override
   public ModelObject getFirstDeviceObject() {
      return getFirstDevice();
   }

   /**
    * All type getters return the RackChainType singleton.
    */
   @Override
   public SelectionTargetType getSelectionTargetType() {
      return getRackChainType();
   }

   @Override
   public RackChain copySelectionTarget() {
      return copyRackChain();
   }

   @Override
   public ModelObject copyModelObject() {
      return copyRackChain();
   }

   @Override
   public ModelObjectType getModelObjectType() {
      return getRackChainType();
   }

   @Override
   public Object clone() {
      return copyRackChain();
   }

   @Override
   public ParentNode getParentNode() {
      return getRackChainParent();
   }

   @Override
   public ChainItem getFirstChainItem() {
      return getFirstDevice();
   }
}
