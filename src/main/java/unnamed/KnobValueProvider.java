package unnamed;

public class KnobValueProvider {
}
