/*
 * Holds a non-empty collection of events together with a start and end time, a StretchAnchorMode2,
 * the ActionContext and an AbstractClipAction, exposing each through a getter. The events, context
 * and range are fixed at construction, while update replaces the two times and the mode together.
 */
package unnamed;

import java.util.Collection;

public abstract class TimelineEventGroup extends ParameterGroupBase {
   private final Collection events;
   private double endTime;
   private double startTime;
   private final AbstractClipAction range;
   private final ActionContext context;
   private StretchAnchorMode2 interpolation;

   public TimelineEventGroup(Collection events, double startTime, double endTime, StretchAnchorMode2 interpolation, ActionContext context, AbstractClipAction range) {
      // The super call must come first, so the Project2 lookup on context runs before the asserts
      // and a null context throws NullPointerException there whatever the assertion setting.
      super((Project2)context.lookup(Project2.class));

      assert AssertUtil.check(context != null);

      assert AssertUtil.check(range != null);

      assert AssertUtil.check(events != null);

      assert AssertUtil.check(!events.isEmpty());

      this.context = context;
      this.range = range;
      // The collection is kept by reference, so later changes made by the caller show through
      // getEvents.
      this.events = events;
      this.endTime = endTime;
      this.startTime = startTime;
      this.interpolation = interpolation;
   }

   public void update(double startTime, double endTime, StretchAnchorMode2 interpolation) {
      this.startTime = startTime;
      this.endTime = endTime;
      this.interpolation = interpolation;
   }

   public Collection getEvents() {
      return this.events;
   }

   public double getEndTime() {
      return this.endTime;
   }

   public double getStartTime() {
      return this.startTime;
   }

   public AbstractClipAction getRange() {
      return this.range;
   }

   public ActionContext getContext() {
      return this.context;
   }

   public StretchAnchorMode2 getInterpolation() {
      return this.interpolation;
   }
}
