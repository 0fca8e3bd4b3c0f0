package unnamed;

import java.io.IOException;

/**
 * The client of one engine target (a note output) on the engine connection: registers the target
 * with the engine on its first send, sends its values and data while its device is there, and
 * keeps the transfer names last applied to it.
 */
final class TargetClient implements EndpointClient {
   private final EngineConnection connection;
   private final String name;
   private final int id;
   private final TargetEndpoint endpoint = new TargetEndpoint(this);

   /** Whether the engine knows the target (registered and not unregistered since). */
   private boolean registered;

   /** Whether the target's device is there; false once it was removed, until it changes again. */
   private boolean available = true;

   /** The transfer names last applied to the target; null until one is applied. */
   private String transferNames;

   TargetClient(final EngineConnection connection, final String name, final int id) {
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

   /** The handle callers send to the target through. */
   public TargetEndpoint endpoint() {
      return this.endpoint;
   }

   /**
    * Sends the value to the target, registering it first; a target whose device was removed
    * takes nothing (false).
    */
   synchronized boolean sendValue(final int value) throws IOException {
      if (!this.available) {
         return false;
      }
      ensureRegistered();
      this.connection.setParameter(this.name, value);
      return true;
   }

   /** Sends the data to the target as {@link #sendValue(int)} sends a value. */
   synchronized boolean sendData(final byte[] data) throws IOException {
      if (!this.available) {
         return false;
      }
      ensureRegistered();
      this.connection.setData(this.name, data);
      return true;
   }

   /** Tells the engine the target is no longer used, if it was registered. */
   synchronized void release() throws IOException {
      if (this.registered) {
         this.connection.unregisterTarget(this.name);
         this.registered = false;
      }
   }

   private void ensureRegistered() throws IOException {
      if (!this.registered) {
         this.connection.registerTarget(this.name);
         this.registered = true;
      }
   }

   public synchronized boolean isRegistered() {
      return this.registered;
   }

   public synchronized boolean isAvailable() {
      return this.available;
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
