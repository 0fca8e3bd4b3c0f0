/*
 * On each paint pass, adds the elapsed td to a running phase, sets the host's pulse colour between
 * orange and yellow, then asks the host to repaint.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Checks;
import unnamed.Color2;
import unnamed.PaintListener;

class PulseAnimator implements PaintListener {

   private double phase;
   final PulseHost widget;

   PulseAnimator(final PulseHost widget) {
      this.widget = widget;
      this.phase = 0.0;
   }

   @Override
   public void aboutToPaint(final long timeIn, final double td) {
      assert Checks.check(this.widget.isActive());
      // Phase keeps growing, and the cosine sets the blend factor: 1 at phase 0, 0 at phase 0.25
      // and 1 again at 0.5, one cycle every half unit.
      this.phase += td;
      // blend factor oscillates between 0 and 1
      this.widget.pulseColor = Color2.ORANGE.interpolate(Color2.YELLOW,
         0.5f + 0.5f * (float) Math.cos(12.566370614359172 * this.phase));
      this.widget.refreshPaint();
   }
}
