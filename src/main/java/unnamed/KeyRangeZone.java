/*
 * Range zone editor for the key axis of a zone. It binds the base range editing to the zone's low
 * key, high key and key crossfade properties, gives the range 0 and 127 as its outer limits, and
 * adds a root key. Moving the range by steps or by a delta also updates the root key. Dragging the
 * root handle starts a RootKeyAdjustDrag instead of the base drag, and painting adds a hatch at
 * the current root key over the base drawing.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.NativeGraphicsUtil;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.Resource;

public class KeyRangeZone extends AbstractRangeZone implements ZoneEditor {

   protected KeyRangeZone() {}

   public static KeyRangeZone create(Resource sparseZone, ZoneParameters parent, ZoneContext ctx, ZoneStyle style) {
      // Construction order is the bare constructor, then initialize, then finishInit. The
      // assertion checks the finished state only when Java assertions are enabled.
      KeyRangeZone ret = new KeyRangeZone();
      ret.initialize(sparseZone, parent, ctx, style);
      ret.finishInit();

      assert Checks.isValid(ret.getState());

      return ret;
   }

   protected final void initialize(Resource sparseZone, ZoneParameters parent, ZoneContext ctx, ZoneStyle style) {
      // Passes the key and key crossfade properties as the range and fade values, and 0 and 127 as
      // the outer bounds of the range.
      super.initRange(sparseZone, parent, ctx, parent.lowKey(), parent.highKey(), parent.lowKeyFade(), parent.highKeyFade(), 0, 127, style.rangeColor());
      createControls();
      // The root key and tune controls are bound to the root settings' key and tune properties,
      // after createControls has run.
      bind(this.rootKeyControl(), parent.rootSettings().keyProperty());
      bind(this.tuneControl(), parent.rootSettings().tuneProperty());
   }

   @Override
   protected void paint(GraphicsContext gc) {
      super.paint(gc);
      this.paintKeyRange(gc);
   }

   // Draws the marker at the root key position.
   private void paintKeyRange(GraphicsContext gc) {
      double left = this.keyToX((double) this.getZoneParameters().rootSettings().currentKey());
      double right = this.getRangeRight();
      double top = this.getRangeTop();
      Color2 hatchColor = this.getHatchColor();
      // Left is passed as both x coordinates. The final int is twice the context scale, truncated,
      // so a scale of 1.25 gives (int)2.5 = 2.
      NativeGraphicsUtil.drawHatch(gc, left, left, 0.0, top, right, Color2.TRANSPARENT, hatchColor, (int)(gc.getScale() * 2.0));
   }

   @Override
   protected void moveRangeBySteps(int value) {
      super.moveRangeBySteps(value);
      // updateRootKey runs only after the base move has finished, for both the stepped and the
      // delta move.
      this.updateRootKey();
   }

   @Override
   protected void moveRangeBy(double delta) {
      super.moveRangeBy(delta);
      this.updateRootKey();
   }

   @Override
   protected ActionBase2 createDragAction(MouseButton button, double posX, double posY, DragPoint pt, int mod) {
      // Only a point flagged as the root handle gets the root key drag; every other point keeps
      // the base drag action.
      return pt.isRootHandle() ? new RootKeyAdjustDrag(this, this.getContext()) : super.createDragAction(button, posX, posY, pt, mod);
   }

   @Override
   protected IntegerProperty lowKeyProperty(ZoneParameters params) {
      return params.lowKey();
   }

   @Override
   protected IntegerProperty highKeyProperty(ZoneParameters params) {
      return params.highKey();
   }

   @Override
   protected IntegerProperty lowFadeProperty(ZoneParameters params) {
      return params.lowKeyFade();
   }

   @Override
   protected IntegerProperty highFadeProperty(ZoneParameters params) {
      return params.highKeyFade();
   }

   @Override
   protected String lowLabel() {
      return "Low Key";
   }

   @Override
   protected String highLabel() {
      return "High Key";
   }

   @Override
   protected String lowFadeLabel() {
      return "Low Key Crossfade";
   }

   @Override
   protected String highFadeLabel() {
      return "High Key Crossfade";
   }

   @Override
   protected String rootLabel() {
      return "Root Key";
   }

   @Override
   protected boolean hasRootKey() {
      return true;
   }

   @Override
   protected String rangeLabel() {
      return "Key Range";
   }

   @Override
   protected IntegerProperty rootKeyProperty(ZoneParameters params) {
      return params.rootSettings().keyProperty();
   }

   @Override
   public TimeSource getTimeSource() {
      return PositionExtractor.getInstance();
   }
}
