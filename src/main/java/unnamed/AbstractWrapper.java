/*
 * Wrapper base whose accessors return one of two things. Resource-like getters, including clone,
 * return the result of duplicate(). Descriptor-like getters return the shared
 * WrapperDefaults.INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractWrapper extends WrapperBase implements WrapperInterface {
   protected AbstractWrapper() {
   }

   protected final void initialize() {
   }

   public ComponentBuilder duplicate() {
      // A new DuplicationSession is created on every call. The cast requires the runtime object to
      // be a ComponentBuilder, or it throws ClassCastException.
      ComponentBuilder copyWrapper = (ComponentBuilder)new DuplicationSession().duplicate((ComponentBuilder)this);
      return copyWrapper;
   }

   /**
    * Every descriptor-style getter below routes through here, so overriding this changes all of
    * them at once.
    */
   public WrapperDefaults getDefault() {
      return WrapperDefaults.INSTANCE;
   }

   @Override
   public ItemDescriptor getDescriptor() {
      return this.getDefault();
   }

   @Override
   public Res getResource() {
      return this.duplicate();
   }

   @Override
   public DescriptorType getDescriptorType() {
      return this.getDefault();
   }

   @Override
   public WrapperBase getWrapperBase() {
      return this.duplicate();
   }

   @Override
   public ValueHolder getValueHolder() {
      return this.getDefault();
   }

   @Override
   public DataSourceObject getDataSource() {
      return this.duplicate();
   }

   @Override
   public ModelObject getOwnedResource() {
      return this.duplicate();
   }

   @Override
   public ItemFactory getOwned() {
      return this.getDefault();
   }

   @Override
   public Object clone() {
      return this.duplicate();
   }
}
