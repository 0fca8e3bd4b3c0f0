package unnamed;

public interface NodeVertexRef {
}
