/*
 * Device parent whose type-level accessors (descriptor, device type, ref, factory) all return
 * ProxyDefaults.INSTANCE through getDefaults. Its handle-level accessors (resource, parent, device
 * ref, model object, clone) return asHandle. asHandle creates a new DuplicationSession on each
 * call and casts what it yields for this object to ProxyHandle, so each of those calls uses its
 * own session.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class ProxyBase extends DeviceBaseParent implements ViewportSource {

   protected ProxyBase() {
   }

   /**
    * Empty by default and not final, so subclasses may override it.
    */
   protected void onInit() {
   }

   public ProxyHandle asHandle() {
      DuplicationSession session = new DuplicationSession();
      return (ProxyHandle) session.duplicate((ProxyHandle) this);
   }

   public ProxyDefaults getDefaults() {
      return ProxyDefaults.INSTANCE;
   }

   @Override
   public ItemDescriptor createDescriptor() {
      return getDefaults();
   }


   @Override
   public Res getResource() {
      return asHandle();
   }

   @Override
   public DeviceTypeKind getDeviceType() {
      return getDefaults();
   }

   @Override
   public DeviceBaseParent asParent() {
      return asHandle();
   }

   @Override
   public ResourceRef3 asRef() {
      return getDefaults();
   }

   @Override
   public DeviceRef asDeviceRef() {
      return asHandle();
   }

   @Override
   public ModelObject asModelObject() {
      return asHandle();
   }

   @Override
   public ItemFactory getFactory() {
      return getDefaults();
   }

   @Override
   public Object clone() {
      return asHandle();
   }
}
