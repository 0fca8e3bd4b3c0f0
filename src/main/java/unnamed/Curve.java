package unnamed;

public interface Curve {
}
