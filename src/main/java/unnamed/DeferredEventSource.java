/*
 * Base for item providers that batch change notifications. scheduleNotify queues at most one
 * DeferredFireTask at the end of the current application event, and that task calls
 * notifyListeners and then clears the shared scheduled flag. Listeners are kept in registration
 * order and receive this source as the event argument.
 */
package unnamed;

import com.drarovan.flt.app.Application;

import java.util.ArrayList;
import java.util.List;

public abstract class DeferredEventSource implements ItemProvider2 { 
   
   @Override
   public boolean equals(Object obj) {
      // Against a ContentItemProvider, equality means both return the identical content object;
      // any other argument falls back to the inherited equality.
      return obj instanceof ContentItemProvider ? getContent() == ((ItemProvider2) obj)
            .getContent() : super.equals(obj);
   }
   
   public boolean hasContent() {
      return getContent() != null;
   }
   
   @Override
   public void addListener(final ParameterValue l) { listeners.add(l); }
   
   @Override
   public void removeListener(final ParameterValue l) { 
      listeners.remove(l);
   }
   
   /**
    * Schedules a single listener notification at the end of the current event.
    */
   protected void scheduleNotify() {
      if (!scheduled) {
         scheduled = true;
         Application.getInstance().runAtEndOfCurrentEvent(new DeferredFireTask(this));
      }
   }
   
   protected void notifyListeners() {
      for (ParameterValue l : (List<ParameterValue>) listeners) 
         l.eventOccurred(this);
   }
   
   protected boolean scheduled;
   
   private final List listeners = new ArrayList();
}
