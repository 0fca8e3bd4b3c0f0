package unnamed;

/**
 * Asks an in-process document connection to hold back the messages meant for the engine only.
 */
public final class EnableEngineFilterMessage implements ProtocolMessage {
}
