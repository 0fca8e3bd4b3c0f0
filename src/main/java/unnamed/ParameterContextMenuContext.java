/*
 * Mapping context that answers each query by casting the owning menu's subject to ResourceOwner
 * and forwarding the call. It reads the subject on every call rather than keeping its own
 * reference.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

class ParameterContextMenuContext
   implements MappingContext
{
   final ParameterContextMenu owner;

   ParameterContextMenuContext(final ParameterContextMenu menu)
   {
      this.owner = menu;
   }

   @Override
   public ModelObject getModelObject()
   {
      return ((ResourceOwner)this.owner.subject).getModelObject();
   }

   @Override
   public DeviceNode2 getDeviceNode()
   {
      return ((ResourceOwner)this.owner.subject).getDeviceNode();
   }

   @Override
   public ChangeListener getChangeListener()
   {
      return ((ResourceOwner)this.owner.subject).getChangeListener();
   }
}
