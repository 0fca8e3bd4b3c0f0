package unnamed;

public abstract class PlainCompositeNode extends AudioNode implements Setting2 {
}
