package unnamed;

/**
 * Callback interface that receives start, value, stop and breakpoint-event notifications.
 */
public interface TimelineListener2 extends TimelineListenerBase {
   void onStart();

   void onValue(Object value);

   void onStop();

   void onEvent(Breakpoint3 breakpoint, int index);
}
