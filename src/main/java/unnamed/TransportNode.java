package unnamed;

public interface TransportNode {
  Object getTempoAtom();

  Object getSignatureParameter();

  Object getGrooveNode();

  Object getCrossfadeAtom();
}
