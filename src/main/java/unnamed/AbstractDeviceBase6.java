/*
 * Abstract device base whose type-side accessors return getAtom() and whose instance-side
 * accessors, including clone(), return the subclass's asConcrete(). getAtom() here throws
 * IllegalStateException, so those accessors and registerSelf work only once a subclass overrides
 * it. registerSelf wraps this object in a BindingRequest and binds it in the atom's scope, which
 * stores the scope and adds the request to a per-device list.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDeviceBase6 extends Bounded implements TrackableHandle {
   
   protected AbstractDeviceBase6() {
   }
   
   protected final void seal() {
   }
   
   public abstract ConcreteDevice asConcrete();
   
   public Atom getAtom() {
      throw new IllegalStateException();
   }
   
   protected void registerSelf() {
      bind(new BindingRequest((Bindable)this));
   }
   
   protected void bind(BindingRequest cmdd) {
      // Reads the scope through getAtom(), so this throws unless getAtom is overridden.
      bind(getAtom().getScope(), this, cmdd);
   }

   /** Binds the owner's request in the atom's scope: the device keeps the scope and the requests bound in it. */
   protected void bind(final DescriptorSchema scope, final AbstractDeviceBase6 owner, final BindingRequest request) {
      this.bindingScope = scope;
      // contains goes by equals, so binding an equal request again leaves one entry, while the
      // scope field is overwritten on every call.
      if (!this.bindingRequests.contains(request)) {
         this.bindingRequests.add(request);
      }
   }

   private DescriptorSchema bindingScope;
   private final java.util.List<BindingRequest> bindingRequests = new java.util.ArrayList<>();
   
   @Override
   public ItemDescriptor getItemDescriptor() {
      return getAtom();
   }
   
   @Override
   public Res asResource() {
      return asConcrete();
   }
   
   @Override
   public ComponentType getComponentType() {
      return getAtom();
   }
   
   @Override
   public Bounded getOwner() {
      return asConcrete();
   }
   
   @Override
   public EngineObjectDescriptor getEngineDescriptor() {
      return getAtom();
   }
   
   @Override
   public AbstractBase getAbstractBase() {
      return asConcrete();
   }
   
   @Override
   public ModelObject copyModelObject() {
      return asConcrete();
   }
   
   @Override
   public ItemFactory getItemFactory() {
      return getAtom();
   }
   
   @Override
   public Object clone() {
      return asConcrete();
   }
   
}
