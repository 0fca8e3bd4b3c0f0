package unnamed;

public interface ModulationNode {
    void attachOwner(Key key, AbstractContainerNode abstractContainerNode);
}
