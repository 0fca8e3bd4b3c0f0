/*
 * Picks clip-launcher targets under a point: a hit test finds the TargetView at the coordinates
 * and yields its target, or null when none is there, and fillPayload adds the owner model's plugin
 * slot, if any.
 */
package unnamed;

public class PointPicker extends PickHandler
{
   final PickerOwner owner;

   protected PointPicker(PickerOwner pickerOwner)
   {
      super(pickerOwner.getModel(), true);
      owner = pickerOwner;
   }

   /**
    * Coordinates come y first, then x, and reach HitTest in that order.
    */
   protected com.drarovan.flt.document.core.iface.ClipLauncherTarget findPointAt(double y, double x)
   {
      TargetView view = (TargetView)HitTest.findAt(this.getContainer(), y, x, TargetView.class);
      return view != null?view.getTarget():null;
   }

   @Override
   protected void fillPayload(ClipboardPayload payload)
   {
      PluginSlot slot = this.owner.getModel().getPluginSlot((com.drarovan.ramona.core.Res)null);
      if(slot != null) {
         payload.addItem(slot);
      }

   }

   @Override
   protected Object pickAt(double y, double x)
   {
      return this.findPointAt(y, x);
   }
}
