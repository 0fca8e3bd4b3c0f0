package unnamed;

public interface ParameterView {
}
