/*
 * Drag action for one matrix cell that changes the model value stored at the cell's source and
 * target indices by vertical pointer movement. onDragStart opens an edit on the model, each drag
 * event writes a clamped value and refreshes the cell, and onDragEnd closes the edit, so the start
 * and end calls must pair up.
 */
package unnamed;

import com.drarovan.flt.app.AppNamedValues;
import com.drarovan.windowing_system.NamedValue;

class FineAdjustDragHandler
   extends ActionBase2 {

   final MatrixCell owner;

   // Constructor

   protected FineAdjustDragHandler(MatrixCell cell) {
      owner = cell;
   }

   // Methods

   @Override
   public NamedValue getNamedValue(double x, double y, DragPoint point) {
      return AppNamedValues.ADJUST;
   }

   @Override
   public String getDescription(double x, double y, DragPoint point) {
      // Shows 1-based indices, and a negative sourceIndex shows as N: source 2 and target 0 read
      // "Adjust 3 → 1".
      return "Adjust " + (owner.sourceIndex >= 0 ? (Integer)(owner.sourceIndex + 1) : "N") + " → " + (owner.targetIndex + 1);
   }

   @Override
   public void addLabel(ModifierHintList hints) {
      hints.addHint("Fine", DragPoint.FINE);
   }

   @Override
   public void onDrag(DragEvent event) {
      super.onDrag(event);
      // Smaller steps while the fine modifier is held
      float scale = 0.01F;
      if(event.getModifiers().isFineModifierDown()) {
         scale *= 0.1F;
      }
      // Moving down lowers the value: a deltaY of 50 subtracts 0.5, or 0.05 with the fine modifier
      // held, and the result is then clamped to 0 to 9.99.
      float newValue = (float)(this.owner.getValue() - event.getDeltaY() * scale);
      this.owner.getModel().setValue(this.owner.sourceIndex, this.owner.targetIndex, MathUtil2.clamp(newValue, 0.0F, 9.99F));
      this.owner.refresh();
   }

   @Override
   protected void onDragStart() {
      super.onDragStart();
      this.owner.getModel().beginEdit();
   }

   @Override
   protected void onDragEnd() {
      super.onDragEnd();
      this.owner.getModel().endEdit();
   }

   @Override
   public boolean allowsFineDrag() {
      return true;
   }
}
