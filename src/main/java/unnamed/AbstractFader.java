package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of a fader: a value from 0 to 1 and the label that shows it. The subclass builds the label
 * text from the value in updateLabel, which runs once the fader is set up and after each change of
 * the value.
 */
public abstract class AbstractFader extends ModelObject {
   private double value;
   private String label;
   private boolean setUp;

   protected AbstractFader() {
   }

   /** Puts the fader at the start of its range, with no label yet. */
   protected void initFader() {
      this.value = 0.0;
      this.label = null;
      this.setUp = false;
   }

   /** Ends the set-up that initFader began: the label shows the value from here on. */
   protected void setupFader() {
      this.setUp = true;
      this.updateLabel();
   }

   /** Builds the label text from the value (the subclass sets it with setLabel). */
   protected abstract void updateLabel();

   public double getValue() {
      return this.value;
   }

   /** Sets the value, kept within 0 to 1; the label follows once the fader is set up. */
   public void setValue(final double value) {
      final double clamped = Math.max(0.0, Math.min(1.0, value));
      if (clamped != this.value) {
         this.value = clamped;
         if (this.setUp) {
            this.updateLabel();
         }
      }
   }

   public String getLabel() {
      return this.label;
   }

   protected void setLabel(final String label) {
      this.label = label;
   }
}
