package unnamed;

public abstract class DocumentNodeParent extends ParentNode implements NodeContainer {
}
