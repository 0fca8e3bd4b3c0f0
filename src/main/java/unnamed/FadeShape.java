package unnamed;

public interface FadeShape {
    boolean isUnset();
}
