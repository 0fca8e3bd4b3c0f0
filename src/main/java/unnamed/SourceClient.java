package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The client of one engine source (a note input) on the engine connection: keeps the listeners
 * bound to it, and on flush tells the engine of the change that waits, registering the source once
 * it has listeners and its device is there, and unregistering it once its device is gone.
 */
final class SourceClient implements EndpointClient {
   private final EngineConnection connection;
   private final String name;
   private final int id;
   private final List<InputListener> listeners = new ArrayList<>();

   /** Whether the engine knows the source (registered and not unregistered since). */
   private boolean registered;

   /** Whether the source's device is there; false once it was removed, until it changes again. */
   private boolean available = true;

   /** The transfer names last applied to the source; null until one is applied. */
   private String transferNames;

   SourceClient(final EngineConnection connection, final String name, final int id) {
      this.connection = connection;
      this.name = name;
      this.id = id;
   }

   public String getName() {
      return this.name;
   }

   public int getId() {
      return this.id;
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

   public synchronized boolean isRegistered() {
      return this.registered;
   }

   @Override
   public synchronized void onRemoved() {
      this.available = false;
   }

   @Override
   public synchronized void onChanged() {
      this.available = true;
   }

   @Override
   public synchronized void apply(final String transferNames) {
      this.transferNames = transferNames;
   }

   public synchronized String getTransferNames() {
      return this.transferNames;
   }
}
