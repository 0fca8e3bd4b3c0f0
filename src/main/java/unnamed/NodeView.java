package unnamed;

public abstract class NodeView extends AbstractHandle implements ItemAccess {
}
