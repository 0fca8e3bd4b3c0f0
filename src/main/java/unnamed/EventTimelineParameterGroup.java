package unnamed;

/**
 * The parameter group that event timeline descriptors build on (the class reading of ParameterGroup
 * that EventTimelineParameters extends): every kind of event timeline has its events, and says
 * whether its events have a duration and whether they are interpolated. Each kind gives these
 * members.
 */
public abstract class EventTimelineParameterGroup extends ItemDescriptor {
   protected EventTimelineParameterGroup(final String name, final int id) {
      super(name, id);
   }

   /** The list of the timeline's events. */
   public abstract ListSetting getEvents();

   /** The action that tells whether the timeline's events have a duration. */
   public abstract ActionParameter eventsHaveDuration();

   /** The action that tells whether the timeline's events are interpolated. */
   public abstract ActionParameter eventsAreInterpolated();
}
