package unnamed;

public abstract class ValueEntry extends TrackNode implements BuilderNode, OwnerNode, LabelNode {
}
