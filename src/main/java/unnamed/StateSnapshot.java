package unnamed;

public abstract class StateSnapshot extends AudioNode implements ModelElement {
}
