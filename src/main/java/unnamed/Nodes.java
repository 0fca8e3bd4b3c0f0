package unnamed;

public interface Nodes {
}
