/*
 * Wraps a BaseRenderer so it can act as a TimelineDelegate: mouse presses and releases are
 * forwarded to the wrapped renderer, and collectPath keeps a path in children only when the
 * wrapped renderer reports that it intersects this renderer's bounds.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import unnamed.AutomationView;
import unnamed.Checks;
import unnamed.PathConnector;
import unnamed.TimelineDelegate;

public class DelegatingRenderer extends AbstractBoundedRenderer implements TimelineDelegate {

   public DelegatingRenderer(BaseRenderer delegate, DoubleRectangle bounds) {
      super(delegate, bounds);
   }

   @Override
   public void onPress(double x, double y, AutomationView model) {
      ((BaseRenderer) getDelegate()).handleMouseDown(x, y, model);
   }

   @Override
   public void onRelease(double x, double y, AutomationView model) {
      ((BaseRenderer) getDelegate()).handleMouseUp(x, y, model);
   }

   @Override
   public void collectPath(PathConnector note, double x, double dimension, double worldWidth, boolean w) {
      // Collecting is only expected while the renderer is attached; the assertion checks this when
      // assertions are enabled.
      assert Checks.verify(!isDetached());
      boolean result = ((BaseRenderer) getDelegate()).intersects(note, x, dimension, worldWidth,
         getBounds());
      if (result) {
         children.add(note);
      }
   }
}
