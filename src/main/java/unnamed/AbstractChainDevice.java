/*
 * An abstract model object tied to a clip and a position, which answers the ChainDeviceModel
 * queries by forwarding to a few accessors: getChain backs getChainObject, getChainResource and
 * clone, getNativeChain backs getDescriptor and getFactory, getTarget backs getConnector, and the
 * bound clip backs getCursorControl. Until bind runs, getClip returns null and getIndex returns 0.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractChainDevice extends ModelObject implements ChainDeviceModel {
   protected AbstractPlayableClip context;
   protected int index = 0;

   protected AbstractChainDevice() {
   }

   protected final void bind(AbstractPlayableClip context, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(context != null);

      this.context = context;
      this.index = index;
   }

   public abstract PointBuffer getChain();

   /**
    * Throws unless a subclass overrides it, and getDescriptor and getFactory throw along with it.
    */
   public NativeChain getNativeChain() {
      throw new IllegalStateException();
   }

   public AbstractPlayableClip getClip() {
      return this.context;
   }

   @Override
   public int getIndex() {
      return this.index;
   }

   public abstract NoteClip2 getTarget();

   @Override
   public ModelObject getChainObject() {
      return this.getChain();
   }

   @Override
   public ItemDescriptor getDescriptor() {
      return this.getNativeChain();
   }

   @Override
   public Res getChainResource() {
      return this.getChain();
   }

   @Override
   public ItemFactory getFactory() {
      return this.getNativeChain();
   }

   @Override
   public Object clone() {
      return this.getChain();
   }

   @Override
   public PathConnector getConnector() {
      return this.getTarget();
   }

   @Override
   public CursorControl getCursorControl() {
      return this.getClip();
   }
}
