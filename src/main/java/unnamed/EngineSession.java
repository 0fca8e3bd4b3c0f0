package unnamed;

/**
 * The audio engine that plays an open document, as its connection sees it: the connection reads
 * its limits from the session and tells it when the socket has closed.
 */
public interface EngineSession {
   /** The connection to the engine process; a running session always holds one. */
   EngineConnection getConnection();

   /** How many note sources the engine accepts. */
   int getNoteSourceLimit();

   /** Called once the connection's receiver has stopped, so the session can clean up. */
   void onConnectionClosed();

   /** Whether MIDI device changes and applied values seen on the connection go on to the application. */
   boolean notifiesApplication();
}
