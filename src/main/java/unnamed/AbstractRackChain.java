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
   public SelectionTarget copySelectionTarget() {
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
