package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.Resource;

/**
 * Editor for one range of a multisample zone (a key range, for example): a bar from the low to the
 * high value with a crossfade at each end, moved in whole steps or by dragging. A subclass names
 * the zone's properties it edits and the labels of its parts.
 */
public abstract class AbstractRangeZone extends MultisampleZone2 {
   private Resource zone;
   private ZoneParameters zoneParameters;
   private ZoneContext context;
   private IntegerProperty lowProperty;
   private IntegerProperty highProperty;
   private IntegerProperty lowFade;
   private IntegerProperty highFade;
   private int minValue;
   private int maxValue;
   private Color2 rangeColor;
   private double width;
   private double height;
   private RangeControl rootKeyControl;
   private RangeControl tuneControl;
   private int lastShift;
   private int editDepth;

   protected AbstractRangeZone() {}

   /**
    * Stores the zone and the four range properties, bounded by minValue and maxValue.
    */
   protected void initRange(Resource zone, ZoneParameters params, ZoneContext ctx, IntegerProperty low, IntegerProperty high, IntegerProperty lowFade, IntegerProperty highFade, int minValue, int maxValue, Color2 rangeColor) {
      this.zone = zone;
      this.zoneParameters = params;
      this.context = ctx;
      this.lowProperty = low;
      this.highProperty = high;
      this.lowFade = lowFade;
      this.highFade = highFade;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.rangeColor = rangeColor;
   }

   /** Creates the root key and tune controls of a range that has a root key. */
   protected void createControls() {
      if (this.hasRootKey()) {
         this.rootKeyControl = new RangeControl(this.rootLabel(), this.minValue, this.maxValue);
         this.tuneControl = new RangeControl("Tune", -100, 100);
      }
   }

   protected void bind(RangeControl control, IntegerProperty property) {
      control.property = property;
   }

   protected RangeControl rootKeyControl() {
      return this.rootKeyControl;
   }

   protected RangeControl tuneControl() {
      return this.tuneControl;
   }

   public Resource getZone() {
      return this.zone;
   }

   public ZoneParameters getZoneParameters() {
      return this.zoneParameters;
   }

   public ZoneContext getZoneContext() {
      return this.context;
   }

   public void setSize(double width, double height) {
      this.width = width;
      this.height = height;
   }

   protected int getLow() {
      return this.lowKeyProperty(this.zoneParameters).getIntegerValue();
   }

   protected int getHigh() {
      return this.highKeyProperty(this.zoneParameters).getIntegerValue();
   }

   /** The x position of the left edge of a value's step. */
   protected double keyToX(double key) {
      return (key - this.minValue) * this.width / (this.maxValue - this.minValue + 1);
   }

   protected double getRangeLeft() {
      return this.keyToX(this.getLow() - this.lowFadeProperty(this.zoneParameters).getIntegerValue());
   }

   protected double getRangeRight() {
      return this.keyToX(this.getHigh() + 1 + this.highFadeProperty(this.zoneParameters).getIntegerValue());
   }

   /** The range bar fills the lower half of the editor. */
   protected double getRangeTop() {
      return this.height / 2.0;
   }

   protected Color2 getHatchColor() {
      return this.rangeColor.scaleAlpha(0.5f);
   }

   protected void paint(GraphicsContext gc) {
      gc.setColor(this.rangeColor);
      double left = this.keyToX(this.getLow());
      double top = this.getRangeTop();
      gc.fillRect(left, top, this.keyToX(this.getHigh() + 1) - left, this.height - top);
   }

   /** Moves low and high by whole steps, as far as the bounds allow. */
   protected void moveRangeBySteps(int value) {
      int low = this.getLow();
      int high = this.getHigh();
      int shift = Math.max(this.minValue - low, Math.min(this.maxValue - high, value));
      this.lowKeyProperty(this.zoneParameters).setIntegerValue(low + shift);
      this.highKeyProperty(this.zoneParameters).setIntegerValue(high + shift);
      this.lastShift = shift;
   }

   /** Moves the range by a distance in pixels, rounded to whole steps. */
   protected void moveRangeBy(double delta) {
      double stepWidth = this.getStepWidth();
      this.moveRangeBySteps(stepWidth > 0.0 ? (int) Math.round(delta / stepWidth) : 0);
   }

   protected double getStepWidth() {
      return this.width / (this.maxValue - this.minValue + 1);
   }

   /** Moves the root key by the range's last shift, so it stays where it was in the range. */
   protected void updateRootKey() {
      if (this.hasRootKey()) {
         this.moveRootKey(this.lastShift);
      }
   }

   public void moveRootKey(int steps) {
      IntegerProperty root = this.rootKeyProperty(this.zoneParameters);
      root.setIntegerValue(Math.max(this.minValue, Math.min(this.maxValue, root.getIntegerValue() + steps)));
   }

   public void beginEdit() {
      this.editDepth++;
   }

   public void endEdit() {
      this.editDepth--;
   }

   public boolean isEditing() {
      return this.editDepth > 0;
   }

   /** Whether the point lies on the range bar, crossfades included. */
   @Override
   public boolean contains(double x, double y) {
      return this.contains(x) && y >= this.getRangeTop() && y < this.height;
   }

   /** Whether x lies within the range, crossfades included. */
   @Override
   public boolean contains(double x) {
      return x >= this.getRangeLeft() && x < this.getRangeRight();
   }

   /** The range bar, with the drag that moves it. */
   @Override
   public HitTarget getHitTarget() {
      return new HitTargetImpl(this, new RangeDrag(this, this.getRangeLeft()), this.getRangeLeft(), this.getRangeTop(), DragPoint.DEFAULT);
   }

   /** The value whose step holds x (the nearest step edge when rounding), kept within the bounds. */
   @Override
   public int toIndex(double x, boolean round) {
      double step = this.getStepWidth();
      double steps = step > 0.0 ? x / step : 0.0;
      int index = this.minValue + (int) (round ? Math.round(steps) : Math.floor(steps));
      return Math.max(this.minValue, Math.min(this.maxValue, index));
   }

   /** Whether x lies within the editor's width. */
   @Override
   public boolean coversX(double x) {
      return x >= 0.0 && x < this.width;
   }

   protected ActionBase2 createDragAction(MouseButton button, double posX, double posY, DragPoint pt, int mod) {
      return new RangeDrag(this, posX);
   }

   protected abstract IntegerProperty lowKeyProperty(ZoneParameters params);

   protected abstract IntegerProperty highKeyProperty(ZoneParameters params);

   protected abstract IntegerProperty lowFadeProperty(ZoneParameters params);

   protected abstract IntegerProperty highFadeProperty(ZoneParameters params);

   protected abstract IntegerProperty rootKeyProperty(ZoneParameters params);

   protected abstract String lowLabel();

   protected abstract String highLabel();

   protected abstract String lowFadeLabel();

   protected abstract String highFadeLabel();

   protected abstract String rootLabel();

   protected abstract boolean hasRootKey();

   protected abstract String rangeLabel();

   public abstract TimeSource getTimeSource();

   /**
    * A value control of the editor (root key, tune) showing the zone property it is bound to.
    */
   protected static final class RangeControl {
      final String label;
      final int min;
      final int max;
      IntegerProperty property;

      RangeControl(String label, int min, int max) {
         this.label = label;
         this.min = min;
         this.max = max;
      }

      public String getLabel() {
         return this.label;
      }

      public int getValue() {
         return this.property.getIntegerValue();
      }

      public void setValue(int value) {
         this.property.setIntegerValue(Math.max(this.min, Math.min(this.max, value)));
      }
   }

   /** Drags the whole range along with the pointer. */
   private static final class RangeDrag extends ActionBase2 {
      private final AbstractRangeZone owner;
      private double lastX;

      RangeDrag(AbstractRangeZone owner, double posX) {
         this.owner = owner;
         this.lastX = posX;
      }

      @Override
      protected void onStart(final DragPoint dragPoint) {
         super.onStart(dragPoint);
         this.owner.beginEdit();
      }

      @Override
      public void onDrag(final DragEvent dragEvent) {
         // Only the whole steps moved are taken from the distance; the rest carries over.
         this.owner.moveRangeBy(dragEvent.getX() - this.lastX);
         this.lastX += this.owner.lastShift * this.owner.getStepWidth();
      }

      @Override
      protected void onFinish() {
         super.onFinish();
         this.owner.endEdit();
      }
   }
}
