package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The client of one engine source (a note input) on the engine connection: keeps the listeners
 * bound to it, and on flush tells the engine of the change that waits, registering the source once
 * it has listeners and its device is there, and unregistering it once its device is gone.
 */
final class SourceClient extends EndpointClientBase {
   private final List<InputListener> listeners = new ArrayList<>();

   SourceClient(final EngineConnection connection, final String name, final int id) {
      super(connection, name, id);
   }

   public synchronized void addListener(final InputListener listener) {
      assert (Checks.verify(listener != null));
      this.listeners.add(listener);
   }

   public synchronized void removeListener(final InputListener listener) {
      this.listeners.remove(listener);
   }

   public synchronized List<InputListener> getListeners() {
      return new ArrayList<>(this.listeners);
   }

   /**
    * Sends what waits: the registration of a source that has listeners and a device, or the
    * unregistration of one whose device was removed or whose listeners are all gone.
    */
   public synchronized void flush() throws IOException {
      final boolean wanted = this.available && !this.listeners.isEmpty();
      if (wanted && !this.registered) {
         this.connection.registerSource(this.name);
         this.registered = true;
      } else if (!wanted && this.registered) {
         this.connection.unregisterSource(this.name);
         this.registered = false;
      }
   }
}
