package unnamed;

/**
 * The grid visitor AbstractEventAdjuster's bar slicing hands to TimeGrid.forEachBar: each bar line
 * the grid visits is collected, at its time, as a slice position; move and delete callbacks are
 * ignored, as SplitPointCollector does for the split points of a grid.
 */
public class BarLineCollector implements ClipEditOps {
   final SelectionBehaviorRange owner;
   final PositionCollector barCollector;

   public BarLineCollector(SelectionBehaviorRange owner, PositionCollector barCollector) {
      this.owner = owner;
      this.barCollector = barCollector;
   }

   private void collectBar(double time) {
      this.barCollector.add(time);
   }

   @Override
   public void movePoint(TimeGrid grid, double from, double to) {
   }

   @Override
   public void deletePoint(TimeGrid grid) {
   }

   @Override
   public void insertPoint(EditTarget point, double time, boolean flag) {
      this.collectBar(time);
   }

   @Override
   public void setValue(EditTarget point, double time) {
      this.collectBar(time);
   }

   @Override
   public void setTime(EditTarget point, double time) {
      this.collectBar(time);
   }

   @Override
   public void setTimeAndFlag(EditTarget point, double time, boolean flag) {
      this.collectBar(time);
   }

   /** The points the grid hands on are point refs, counted as SplitPointCollector counts them. */
   @Override
   public int countPoints(EditTarget point) {
      return ((PointRef) point).getCount();
   }
}
