package unnamed;

public abstract class ParameterizedOperation {
}
