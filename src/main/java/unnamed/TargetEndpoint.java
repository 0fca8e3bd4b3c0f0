package unnamed;

import java.io.IOException;

/**
 * The end of an engine target that the application sends to (what EngineConnection.getEndpoint
 * hands out): values and data go to the engine under the target's name. Not the routing
 * {@link Endpoint}, which is one end of a connection in the project.
 */
public final class TargetEndpoint {
   private final TargetClient client;

   TargetEndpoint(final TargetClient client) {
      this.client = client;
   }

   public String getName() {
      return this.client.getName();
   }

   /** Whether the target's device is there, so that what is sent reaches it. */
   public boolean isAvailable() {
      return this.client.isAvailable();
   }

   /** Sends the value; false when the target's device is gone and nothing was sent. */
   public boolean send(final int value) throws IOException {
      return this.client.sendValue(value);
   }

   /** Sends the data; false when the target's device is gone and nothing was sent. */
   public boolean send(final byte[] data) throws IOException {
      return this.client.sendData(data);
   }

   /** Tells the engine the target is no longer used. */
   public void release() throws IOException {
      this.client.release();
   }
}
