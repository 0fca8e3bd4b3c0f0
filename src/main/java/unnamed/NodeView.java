package unnamed;

public abstract class NodeView extends BaseNode implements ItemAccess {
}
