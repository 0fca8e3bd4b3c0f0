package unnamed;

public interface ParameterCollection {
}
