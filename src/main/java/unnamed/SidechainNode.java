package unnamed;

public interface SidechainNode {
  Object getSidechainInput();
}
