package unnamed;

public abstract class ListenableBooleanObject extends AudioNode implements Setting2 {
}
