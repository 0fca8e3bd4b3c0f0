package unnamed;

public interface ParameterResult {
}
