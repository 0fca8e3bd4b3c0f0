package unnamed;

public interface NodeVertexRef {
  Object duplicate();

  Object getInputs();
}
