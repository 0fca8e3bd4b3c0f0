package unnamed;

public interface ParameterBindingHandler {
}
