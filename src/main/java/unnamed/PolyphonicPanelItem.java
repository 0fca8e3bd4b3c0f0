/*
 * Draws one dot per point of an attached ValueGrid, taking the point's first value as its
 * horizontal position and, when the grid has two or more dimensions, its second value as its
 * vertical one, each shaped by the range and curve the settings give that axis. The item listens
 * on the grid from initialize until dispose. The grid's dispatcher runs only while the item is
 * both attached and holding a source. Settings events either pause drawing or start refreshPoints,
 * which compares new positions with those computeSample recorded and repaints only around dots
 * that moved.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsContext;

public class PolyphonicPanelItem extends ValueWidgetBase implements PanelRenderable, ParameterValue {
   protected ValueGrid source;
   protected boolean active = true;
   /**
    * Points seen by the last refreshPoints; lastPositions entries at or past this count are
    * treated as absent.
    */
   private int lastCount;
   // Last drawn screen position per point, as x/y pairs
   private float[] lastPositions = new float[256];
   static final boolean assertionsDisabled = !PolyphonicPanelItem.class.desiredAssertionStatus();

   /**
    * With assertions enabled, validateState must pass after finishInit or an AssertionError is
    * thrown.
    */
   public static PolyphonicPanelItem newInstance(Tag tag) {
      PolyphonicPanelItem item = new PolyphonicPanelItem();
      item.initialize(tag);
      item.finishInit();
      if (!assertionsDisabled && !Checks.isValid(item::validateState)) {
         throw new AssertionError();
      } else {
         return item;
      }
   }

   protected PolyphonicPanelItem() {
   }

   /**
    * A state holder that is not a ValueGrid leaves source null, so draw and the dispatcher calls
    * do nothing for this item.
    */
   protected final void initialize(Tag tag) {
      super.initializeWidget(tag);
      this.setupDefaults();
      this.attachSource(tag.getStateHolder());
   }

   @Override
   protected void onValueChanged(double oldValue) {
      super.onValueChanged(oldValue);
      this.repaint();
   }

   /**
    * If the item is already attached, onAttach has already run, so the dispatcher has to be
    * activated here instead.
    */
   private void attachSource(DeviceStateHolder source) {
      if (source instanceof ValueGrid) {
         this.source = (ValueGrid)source;
         this.source.addListener(this);
         if (this.isAttached()) {
            this.source.getDispatcher().activate();
         }
      }

   }

   private void detachSource(DeviceStateHolder source) {
      this.source.removeListener(this);
      if (this.isAttached()) {
         this.source.getDispatcher().deactivate();
      }

      this.source = null;
   }

   @Override
   public void dispose() {
      super.dispose();
      if (this.source != null) {
         this.detachSource((DeviceStateHolder) this.source);
      }

   }

   @Override
   protected void draw(GraphicsContext context) {
      if (this.source != null && this.active) {
         this.computeSamples(context, this.source.getCount(), this.source.getDimensions(), null);
      }
   }

   /**
    * y and z stay 0.0 when the grid lacks those dimensions, so a one-dimensional grid puts every
    * dot on the bottom edge, where toScreenY maps 0.
    */
   protected void computeSamples(GraphicsContext context, int count, int dims, double[] target) {
      CurveType horizontalCurve = this.getCurveType(Orientation.HORIZONTAL);
      CurveType verticalCurve = this.getCurveType(Orientation.VERTICAL);

      for(int i = 0; i < count; ++i) {
         double y = 0.0;
         double z = 0.0;
         double x = this.source.getValueAt(i, 0);
         x = PitchMath.applyCurve(x, this.getSettings().getXRange(), horizontalCurve);
         if (dims > 1) {
            y = this.source.getValueAt(i, 1);
            y = PitchMath.applyCurve(y, this.getSettings().getYRange(), verticalCurve);
         }

         if (dims > 2) {
            z = this.source.getValueAt(i, 2);
         }

         this.computeSample(context, i, x, y, z, target);
      }

   }

   /**
    * Positions are rounded and clamped into the item, then a circle of size value × scale × 0.5 is
    * filled: 3 for value 3 at scale 2. Each enabled guide adds a 1-pixel strip through the dot,
    * and the strips are filled together at half the dot's alpha.
    */
   protected void computeSample(GraphicsContext context, int pointIndex, double x, double y, double z, double[] target) {
      x = MathUtil.clamp(Math.round(this.toScreenX(x)), 0L, this.getWidth());
      y = MathUtil.clamp(Math.round(this.toScreenY(y)), 0L, this.getHeight());
      Color color = this.getColorScheme().getColor((Target)this);
      double value = this.getValue();
      context.circle(x, y, value * context.getScale() * 0.5);
      context.setColor(color);
      context.fill();
      this.lastPositions[pointIndex * 2] = (float)x;
      this.lastPositions[pointIndex * 2 + 1] = (float)y;
      if (this.getSettings().hasHorizontalGuide()) {
         context.rect(0.0, y, this.getWidth(), 1.0);
      }

      if (this.getSettings().hasVerticalGuide()) {
         context.rect(x, 0.0, 1.0, this.getHeight());
      }

      if (this.getSettings().hasHorizontalGuide() || this.getSettings().hasVerticalGuide()) {
         context.setColor(color.scaleAlpha(0.5F));
         context.fill();
      }

   }

   protected void onConfigChanged() {
      this.repaint();
   }

   public void onSettingsUpdate(SettingsEvent event) {
      // A suspended event stops drawing and repaints so the dots vanish; any other event resumes
      // drawing and repaints only the dots that moved.
      this.active = !event.isSuspended();
      if (!this.active) {
         this.onConfigChanged();
      } else {
         this.refreshPoints();
      }

   }

   /**
    * Walks up to the larger of the old and new counts so that both vanished and new points are
    * covered; the missing side is (-1, -1), which drawMarker skips.
    */
   protected void refreshPoints() {
      int limit = this.source.getCount();
      int dims = this.source.getDimensions();
      CurveType horizontalCurve = this.getCurveType(Orientation.HORIZONTAL);
      CurveType verticalCurve = this.getCurveType(Orientation.VERTICAL);

      for(int i = 0; i < Math.max(this.lastCount, limit); ++i) {
         float newX = -1.0F;
         float newY = -1.0F;
         if (i < limit) {
            double y = 0.0;
            double z = 0.0;
            double x = this.source.getValueAt(i, 0);
            x = PitchMath.applyCurve(x, this.getSettings().getXRange(), horizontalCurve);
            if (dims > 1) {
               y = this.source.getValueAt(i, 1);
               y = PitchMath.applyCurve(y, this.getSettings().getYRange(), verticalCurve);
            }

            if (dims > 2) {
               z = this.source.getValueAt(i, 2);
            }

            newX = MathUtil.clamp(Math.round(this.toScreenX(x)), 0L, this.getWidth());
            newY = MathUtil.clamp(Math.round(this.toScreenY(y)), 0L, this.getHeight());
         }

         float oldX = i < this.lastCount ? this.lastPositions[i * 2] : -1.0F;
         float oldY = i < this.lastCount ? this.lastPositions[i * 2 + 1] : -1.0F;
         float dx = Math.abs(newX - oldX);
         float dy = Math.abs(newY - oldY);
         float threshold = 0.25F;
         // For old (10, 20) and new (10, 21), dy is 1, so both areas are repainted; a point that
         // did not move repaints nothing.
         if (dx >= threshold || dy >= threshold) {
            this.drawMarker(oldX, oldY);
            this.drawMarker(newX, newY);
         }
      }

      // The positions themselves are recorded by computeSample at the next draw.
      this.lastCount = limit;
   }

   /** The colours the item draws its dots in (the scheme's colour of this item). */
   private ColorScheme colorScheme;

   public ColorScheme getColorScheme() {
      return this.colorScheme;
   }

   public void setColorScheme(ColorScheme colorScheme) {
      this.colorScheme = colorScheme;
      this.repaint();
   }

   /** The curve the item's axis of the given orientation is drawn with, as its settings say. */
   protected CurveType getCurveType(Orientation orientation) {
      return this.getSettings().getCurveType(orientation);
   }

   /** The horizontal position in the item of a value on the 0..1 scale of its x axis. */
   protected double toScreenX(double x) {
      return x * this.getWidth();
   }

   /** The vertical position in the item of a value on the 0..1 scale of its y axis, growing upwards. */
   protected double toScreenY(double y) {
      return (1.0 - y) * this.getHeight();
   }

   /** How many pixels one device-independent pixel takes at the scale the item is shown at. */
   protected double getPixelScale() {
      return this.dipToPixels(1L);
   }

   /** A length in device-independent pixels, in pixels at the scale the item is shown at. */
   protected double toPixelCount(long dips) {
      return this.dipToPixels(dips);
   }

   /** Draws the area of the item anew. */
   protected void repaintArea(long x, long y, long width, long height) {
      this.repaint(new com.drarovan.base.geom.LongRectangle(x, y, width, height));
   }

   /**
    * Repaints a square of side ceil(2 × value × pixel scale) around the point: value 3 at scale
    * 1.5 gives extent 9 and offset -4, covering x-4 to x+5. Each enabled guide gets a 3-pixel
    * strip centred on its line.
    */
   private void drawMarker(float markerX, float markerY) {
      if (markerX != -1.0F || markerY != -1.0F) {
         double size = this.getValue() * this.getPixelScale();
         long x = Math.round(markerX);
         long y = Math.round(markerY);
         long extent = (long)Math.ceil(size * 2.0);
         long offset = -extent / 2L;
         this.repaintArea(x + offset, y + offset, extent, extent);
         if (this.getSettings().hasHorizontalGuide()) {
            this.repaintArea(0L, y - 1L, this.getWidth(), 3L);
         }

         if (this.getSettings().hasVerticalGuide()) {
            this.repaintArea(x - 1L, 0L, 3L, this.getHeight());
         }

      }
   }

   @Override
   protected void onAttach() {
      super.onAttach();
      if (this.source != null) {
         this.source.getDispatcher().activate();
      }

   }

   @Override
   protected void onDetach() {
      super.onDetach();
      if (this.source != null) {
         this.source.getDispatcher().deactivate();
      }

   }

   @Override
   public void eventOccurred(Object event) {
      this.onSettingsUpdate((SettingsEvent)event);
   }
}
