package unnamed;

public abstract class FloatParameterCopy extends AudioNode implements Setting2 {
}
