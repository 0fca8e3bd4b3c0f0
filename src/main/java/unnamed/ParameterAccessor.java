package unnamed;

public class ParameterAccessor {
}
