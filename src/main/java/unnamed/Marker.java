package unnamed;

public interface Marker {
    boolean isVisible();
}
