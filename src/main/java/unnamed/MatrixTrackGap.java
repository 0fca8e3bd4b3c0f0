/*
 * Builds and lays out a track-gap panel. create() wires it to its parent, runs onCreated and
 * asserts the handle is valid. Each layout pass first sizes it through the base, then attaches it
 * to the start and end of the parent surface.
 */
package unnamed;

public class MatrixTrackGap extends MatrixTrackGapBase implements TrackGapLayer, ItemRenderer
{
   public static MatrixTrackGap create(PanelBase parent)
   {
      MatrixTrackGap widget = new MatrixTrackGap();
      widget.init(parent);
      widget.onCreated();
      // getHandle returns the parent widget set in init, so this checks that init ran with a valid
      // parent.
      assert (AssertUtil.isValid(widget.getHandle()));
      return widget;
   }

   protected MatrixTrackGap()
   {
      super();
   }

   protected final void init(PanelBase parent)
   {
      super.initPanel(parent);
      setupBase();
   }

   @Override
   protected void layoutChildren(LayoutContext context, double w, double h, DragPoint bounds)
   {
      super.layoutChildren(context, w, h, bounds);
      context.attach(this, ParentSurface.START);
      context.attach(this, ParentSurface.END);
   }
}
