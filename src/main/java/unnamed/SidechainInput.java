package unnamed;

/**
 * The side-chain input of a device: the audio source it listens to, set through the extension API
 * (null for none).
 */
public interface SidechainInput {
  void setSource(SourceRef source);
}
