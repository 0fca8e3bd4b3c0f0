package unnamed;

public class CompositeSnapMode {
}
