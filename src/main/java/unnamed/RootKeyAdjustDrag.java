/*
 * Drag tracker that moves a KeyRangeZone's root key by the steps the base tracker reports, shows
 * its own cursor and tooltip, and wraps the drag in the zone's beginEdit and endEdit.
 */
package unnamed;

import com.drarovan.flt.app.AppCursors;
import com.drarovan.windowing_system.NamedValue;

class RootKeyAdjustDrag extends AbstractValueTracker {
   final KeyRangeZone owner;


   RootKeyAdjustDrag(KeyRangeZone parent, ZoneContext model) {
      super(parent, model);
      this.owner = parent;
   }

   @Override
   protected void applyStep(int deltaSteps, DragPoint pt) {
      this.owner.moveRootKey(deltaSteps);
   }

   @Override
   public NamedValue getCursor(double posX, double posY, DragPoint pt) {
      return AppCursors.ROOT_KEY_DRAG;
   }

   @Override
   protected void onStart() {
      super.onStart();
      // The beginEdit here pairs with the endEdit in onEnd, and each runs after the base class's
      // start or end handling.
      this.owner.beginEdit();
   }

   @Override
   protected void onEnd() {
      super.onEnd();
      this.owner.endEdit();
   }

   @Override
   public String getTooltip(double posX, double posY, DragPoint pt) {
      return "Adjust Root Key";
   }

}
