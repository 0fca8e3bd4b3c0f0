/*
 * Turns the panel item into a scrolling scope. On each draw, computeSample collects the points'
 * screen coordinates into an array instead of painting dots, and that frame goes into a ring
 * buffer sized from the width converted by toPixelCount. When the source is stacked, the newest
 * frame is plotted as a row of dots. Otherwise each point's history is traced backwards from the
 * right edge under a fading gradient. The buffer is cleared on attach, detach and configuration
 * change, and whenever the source's stacked mode flips; it is reallocated when its size changes.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TransformAware;

import java.time.Instant;

public class PolyphonicScopeWidget extends ScopeWidgetBase implements ScopeRenderable {
   // Ring buffer of sampled frames, one slot per horizontal pixel
   private double[][] history;
   /**
    * Capture time, in epoch milliseconds, of the frame in the same slot of history.
    */
   private long[] timestamps;
   /**
    * Slot that the next frame is written to; draw advances it after drawing and wraps it to 0.
    */
   private int writeIndex;
   private boolean stacked;
   static final boolean assertionsDisabled = !PolyphonicScopeWidget.class.desiredAssertionStatus();

   public static PolyphonicScopeWidget newScopeInstance(Tag tag) {
      PolyphonicScopeWidget widget = new PolyphonicScopeWidget();
      widget.initializeScope(tag);
      widget.finishInit();
      if (!assertionsDisabled && !Checks.isValid(widget::validateState)) {
         throw new AssertionError();
      } else {
         return widget;
      }
   }

   protected PolyphonicScopeWidget() {
   }

   protected final void initializeScope(Tag tag) {
      super.initialize(tag);
      this.finishSetup();
   }

   @Override
   protected void draw(GraphicsContext context) {
      boolean swapAxes = this.getSettings().isSwapAxes();
      if (this.source != null && this.active) {
         if (this.stacked != this.source.isStacked()) {
            this.resetHistory();
            this.stacked = this.source.isStacked();
         }
         int count = this.source.getCount();
         int dims = this.source.getDimensions();
         double[] samples = new double[count];
         this.computeSamples(context, count, dims, samples);
         // A width that converts to 0 or fewer pixels draws nothing and leaves writeIndex as it
         // is; a new size starts an empty buffer.
         int historySize = (int)this.toPixelCount(this.getWidth());
         if (historySize <= 0) {
            return;
         }
         if (this.history == null || this.history.length != historySize) {
            this.history = new double[historySize][];
            this.timestamps = new long[historySize];
            this.writeIndex = 0;
         }

         // Each frame keeps the samples array allocated above, so later frames never overwrite it.
         this.history[this.writeIndex] = samples;
         this.timestamps[this.writeIndex] = Instant.now().toEpochMilli();
         boolean stacked = this.stacked;
         Tag settings = this.getSettings();
         Color color = this.getColorScheme().getColor((Target)this);
         TransformAware gradient = null;
         if (stacked) {
            context.setColor(color);
         } else {
            // The gradient runs along the time axis, from 10% alpha at the start through 50% at
            // 0.8 to full colour at the end, so older parts of each trace are fainter.
            gradient = swapAxes ? context.createLinearGradient(0.0, 0.0, 0.0, this.getHeight()) : context.createLinearGradient(0.0, 0.0, this.getWidth(), 0.0);
            gradient.applyTo(0.0, color.scaleAlpha(0.1F));
            gradient.applyTo(0.8, color.scaleAlpha(0.5F));
            gradient.applyTo(1.0, color);
            context.setGradient(gradient);
         }

         // The longest frame in the buffer, so that points present only in older frames are still
         // traced.
         int maxLength = 0;

         for(int i = 0; i < this.history.length; ++i) {
            if (this.history[i] != null) {
               maxLength = Math.max(maxLength, this.history[i].length);
            }
         }

         double pixelScale = this.getPixelScale();

         for(int point = 0; point < maxLength; ++point) {
            if (stacked) {
               double[] latest = this.history[this.writeIndex % this.history.length];
               if (latest != null && point < latest.length) {
                  // Points are spaced evenly across the width (the height when axes are swapped);
                  // with 3 points they sit at 1/4, 2/4 and 3/4 of it.
                  if (swapAxes) {
                     context.circle(latest[point], this.getHeight() * (point + 1.0) / (latest.length + 1.0), 3.0 * context.getScale());
                  } else {
                     context.circle(this.getWidth() * (point + 1.0) / (latest.length + 1.0), latest[point], 3.0 * context.getScale());
                  }
                  context.fill();
               }
            } else {
               // Without a time window, the newest frame sits at historySize - 1 and each older
               // frame one step before it.
               int position = historySize - 1;
               boolean inPath = false;

               // Walk from the newest frame back to the oldest
               for(int age = 0; age < this.history.length; ++age) {
                  int slot = (this.history.length + this.writeIndex - age) % this.history.length;
                  double[] frame = this.history[slot];
                  // A missing slot, or a frame with fewer points, breaks the line; the next
                  // present frame starts a new path.
                  if (frame != null && point < frame.length) {
                     if (!inPath) {
                        context.beginPath();
                     }

                     double offset;
                     if (settings.hasTimeWindow()) {
                        // Place the frame by its age within the time window
                        int timeWindow = settings.getTimeWindow();
                        long windowStart = Instant.now().toEpochMilli() - timeWindow;
                        // For example, with a window of 1000 ms, a frame 250 ms old and a
                        // historySize of 201, 200 × 750 / 1000 gives an offset of 150.
                        offset = (historySize - 1) * ((double)(this.timestamps[slot] - windowStart) / timeWindow);
                     } else {
                        offset = position;
                     }

                     if (swapAxes) {
                        context.lineTo(frame[point], offset * pixelScale);
                     } else {
                        context.lineTo(offset * pixelScale, frame[point]);
                     }

                     inPath = true;
                  } else {
                     inPath = false;
                  }

                  --position;
               }

               context.endLayer();
            }
         }

         if (gradient != null) {
            gradient.dispose();
         }

         // Advanced only after drawing, so the stacked branch above reads the frame that was just
         // written.
         ++this.writeIndex;
         if (this.writeIndex >= this.history.length) {
            this.writeIndex = 0;
         }
      }
   }

   @Override
   protected void onAttach() {
      super.onAttach();
      this.resetHistory();
      if (this.source != null) {
         this.source.getDispatcher().activate();
      }

   }

   @Override
   protected void onDetach() {
      super.onDetach();
      this.resetHistory();
      if (this.source != null) {
         this.source.getDispatcher().deactivate();
      }

   }

   private void resetHistory() {
      this.history = null;
      this.timestamps = null;
      this.writeIndex = 0;
   }

   @Override
   protected void onConfigChanged() {
      this.resetHistory();
   }

   @Override
   protected void refreshPoints() {
      this.repaint();
   }

   @Override
   protected void computeSample(GraphicsContext context, int pointIndex, double x, double y, double z, double[] target) {
      if (this.getSettings().isSwapAxes()) {
         x = this.toScreenX(x);
         target[pointIndex] = (double)Math.round(x);
      } else {
         x = this.toScreenY(x);
         target[pointIndex] = (double)Math.round(x);
      }

   }
}
