package unnamed;

/**
 * Asks a document connection to send the messages meant for the engine again.
 */
public final class DisableEngineFilterMessage implements ProtocolMessage {
}
