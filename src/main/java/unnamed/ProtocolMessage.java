package unnamed;

/**
 * A message a client connection receives over the protocol.
 */
public interface ProtocolMessage {
}
