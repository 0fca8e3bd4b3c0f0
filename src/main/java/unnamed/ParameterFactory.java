package unnamed;

public class ParameterFactory {
}
