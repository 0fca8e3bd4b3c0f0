package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Automation points of one kind (absolute, additive, ...) for one clip slot, collected to be written
 * as a unit (an AutomationEdit's clips, which ArrangerAutomationActions writes into the track's lane),
 * and the lane a writer of the slot's points changes (ClipManager gives it).
 */
public class AutomationClip
{
   public static AutomationClip create(final ClipSlot2 slot, final AutomationTypeRef type)
   {
      return new AutomationClip(slot, type);
   }

   private AutomationClip(final ClipSlot2 slot, final AutomationTypeRef type)
   {
      this.slot = slot;
      this.type = type;
   }

   public ClipSlot2 getSlot()
   {
      return slot;
   }

   public AutomationTypeRef getType()
   {
      return type;
   }

   public List<AutomationPoint2> getPoints()
   {
      return Collections.unmodifiableList(points);
   }

   public void addPoint(final AutomationPoint2 point)
   {
      points.add(point);
   }

   /** The lane the clip's points are written into, as setLane stores it. */
   public AutomationLaneBase getLane()
   {
      return lane;
   }

   public void setLane(final AutomationLaneBase lane)
   {
      this.lane = lane;
   }

   /** Readies the clip's lane for points written into it one by one, until endChange. */
   public void beginChange()
   {
      lane.beginUpdate();
   }

   /** Ends the change beginChange began: the lane finishes its edit. */
   public void endChange()
   {
      lane.finishEdit();
   }

   /** Marks the lane's range from start to end as changed, so it is brought up to date. */
   public void refreshRange(final double start, final double end)
   {
      lane.updateRange(start, end - start, 0.0, 0);
   }

   /** The number of points; a clip with none writes nothing. */
   public int getValue()
   {
      return points.size();
   }

   private final ClipSlot2 slot;
   private final AutomationTypeRef type;
   private final List<AutomationPoint2> points = new ArrayList<>();
   private AutomationLaneBase lane;
}
