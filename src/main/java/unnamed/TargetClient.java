package unnamed;

import java.io.IOException;

/**
 * The client of one engine target (a note output) on the engine connection: registers the target
 * with the engine on its first send, sends its values and data while its device is there, and
 * keeps the transfer names last applied to it.
 */
final class TargetClient extends EndpointClientBase {
   private final TargetEndpoint endpoint = new TargetEndpoint(this);

   TargetClient(final EngineConnection connection, final String name, final int id) {
      super(connection, name, id);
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

   public synchronized boolean isAvailable() {
      return this.available;
   }
}
