/*
 * Gives every copy and descriptor query of a proxy one shared answer. All the copy methods, clone
 * included, return asCbContext(), and all the descriptor, kind, channel, component type and
 * factory getters return getDefaultCb(). asCbContext duplicates the object itself through a new
 * DuplicationSession, so copying works only when the concrete subclass is also a CbContext. A
 * subclass that overrides getDefaultCb or asCbContext changes every matching override at once.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractCbProxy extends CbObject implements CbItem {
   protected AbstractCbProxy() {
   }

   /**
    * Empty at this level, and final, so subclasses cannot add a reset step here.
    */
   protected final void reset() {
   }

   /**
    * Casts this to CbContext and duplicates it in a fresh DuplicationSession on each call, so two
    * copy calls never share a session. For a subclass that is not a CbContext, the cast throws
    * ClassCastException in every copy method and in clone.
    */
   public CbContext asCbContext() {
      return (CbContext)(new com.drarovan.ramona.core.DuplicationSession()).duplicate((CbContext)this);
   }

   /**
    * Returns the one CbDescriptor.JVF constant. The same value is returned as the item, model,
    * node, stored, structure, channel, component type and factory descriptor, so that constant
    * fills all of those roles.
    */
   public CbDescriptor getDefaultCb() {
      return CbDescriptor.JVF;
   }

   @Override
   public ItemDescriptor getItemDescriptor() {
      return this.getDefaultCb();
   }

   @Override
   public com.drarovan.ramona.core.Res copyRes() {
      return this.asCbContext();
   }

   @Override
   public CbObjectDescriptor getCbObjectDescriptor() {
      return this.getDefaultCb();
   }

   @Override
   public CbObject copyCbObject() {
      return this.asCbContext();
   }

   @Override
   public ModelDescriptor getModelDescriptor() {
      return this.getDefaultCb();
   }

   @Override
   public ModelObject copyModelObject() {
      return this.asCbContext();
   }

   @Override
   public NodeDescriptor getNodeDescriptor() {
      return this.getDefaultCb();
   }

   @Override
   public NodeObject copyNodeObject() {
      return this.asCbContext();
   }

   @Override
   public ElementDescriptor getElementDescriptor() {
      return this.getDefaultCb();
   }

   @Override
   public ElementObject copyElementObject() {
      return this.asCbContext();
   }

   @Override
   public StoredObject copyStoredObject() {
      return this.asCbContext();
   }

   @Override
   public StoredDescriptor getStoredDescriptor() {
      return this.getDefaultCb();
   }

   @Override
   public StructureDescriptor getStructureDescriptor() {
      return this.getDefaultCb();
   }

   @Override
   public AbstractItemBase copyItemBase() {
      return this.asCbContext();
   }

   @Override
   public AudioParameterKind getParameterKind() {
      return this.getDefaultCb();
   }

   @Override
   public AudioNode copyAudioNode() {
      return this.asCbContext();
   }

   @Override
   public Channel3 getChannel() {
      return this.getDefaultCb();
   }

   @Override
   public Setting2 copySetting() {
      return this.asCbContext();
   }

   @Override
   public ComponentType getComponentType() {
      return this.getDefaultCb();
   }

   @Override
   public Bounded copyBounded() {
      return this.asCbContext();
   }

   @Override
   public EngineObjectDescriptor getEngineObjectDescriptor() {
      return this.getDefaultCb();
   }

   @Override
   public AbstractBase copyBase() {
      return this.asCbContext();
   }

   @Override
   public com.drarovan.ramona.core.DataObject copyDataObject() {
      return this.asCbContext();
   }

   @Override
   public ItemFactory getItemFactory() {
      return this.getDefaultCb();
   }

   @Override
   public Object clone() {
      return this.asCbContext();
   }
}
