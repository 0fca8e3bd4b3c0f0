package unnamed;

public class ParameterAtom<T> {
}
