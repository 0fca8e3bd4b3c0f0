package unnamed;

public abstract class DocumentValueNode extends CopyableNode {
}
