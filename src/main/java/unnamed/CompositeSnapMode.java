package unnamed;

public class CompositeSnapMode implements SnapMode {
}
