package unnamed;

public interface AutomationNode {
    void attachOwner(Key key, AbstractContainerNode abstractContainerNode);
}
