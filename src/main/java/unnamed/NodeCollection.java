package unnamed;

public interface NodeCollection {
}
