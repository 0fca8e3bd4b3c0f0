package unnamed;

public interface ParameterMapping {
}
