/*
 * Plot panel whose instances are built through create, which runs default setup, completes
 * creation and then checks invariants, in that order. It draws its curve between fixed bounds of
 * -1.0 and 1.0 and uses no margins.
 */
package unnamed;

import com.drarovan.base.geom.Margins;
import com.drarovan.graphics.GraphicsContext2;

public class GraphicsPanel extends PlotPanel implements ParameterView, ItemAccess, StateSource {
   public static GraphicsPanel create() {
      final GraphicsPanel panel = new GraphicsPanel();
      panel.initializeDefaults();
      panel.completeCreation();
      assert (PanelAssert.check(panel.checkInvariants()));
      return panel;
   }

   /**
    * Builds a fully initialised panel before assigning the parameter, so setParameter always acts
    * on a completed panel.
    */
   public static GraphicsPanel createFor(final ResourceOwner resourceOwner) {
      final GraphicsPanel panel = create();
      panel.setParameter(resourceOwner);
      return panel;
   }

   protected GraphicsPanel() {
   }

   /**
    * Runs base setup, freezes the panel, then gives both axes the same PositionExtractor instance.
    */
   protected final void initializeDefaults() {
      super.initializeBase();
      this.freeze();
      this.setHorizontalExtractor(PositionExtractor.getInstance());
      this.setVerticalExtractor(PositionExtractor.getInstance());
   }

   @Override
   protected void draw(final GraphicsContext2 context2, final Color2 color, final double lineWidth, final boolean antiAlias) {
      PlotPainter.paint(context2, color, lineWidth, -1.0, 1.0, this.getStartValue(), this.getEndValue(), antiAlias);
   }

   @Override
   protected Margins getMargins() {
      return Margins.none();
   }
}
