package unnamed;

public interface SourceSelectorNode {
  Object getSource();

  void setSource(SourceNode sourceNode);
}
