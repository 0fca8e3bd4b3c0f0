package unnamed;

public abstract class ValueEntry extends TrackNode implements BuilderNode, OwnerNode, LabelNode, com.drarovan.ramona.core.Callback {
}
