package unnamed;

public abstract class NodeBase extends com.drarovan.ramona.core.ModelObject {
}
