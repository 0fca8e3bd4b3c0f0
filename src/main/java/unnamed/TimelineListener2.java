package unnamed;

/**
 * Callback interface that receives start, value, stop and breakpoint-event notifications.
 */
public interface TimelineListener2 extends TimelineListenerBase {
   void onStart();

   void onValue(Object value);

   void onStop();

   void onEvent(Breakpoint3 breakpoint, int index);

   /** The events the listener's lane holds, in time order. */
   java.util.List getEvents();

   /** The events of the lane that lie between the two times. */
   java.util.List getEventsBetween(double start, double end);

   /** Queues an event to be added once the lane is no longer iterated. */
   void enqueue(Object event);

   /** The index at which an event starting at the time goes. */
   int indexAt(double time);

   /** Adds the event at the index. */
   void insert(LengthedClip event, int index);

   /** The time context the lane's events are placed in. */
   Context getTimeContext();
}
