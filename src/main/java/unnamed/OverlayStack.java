package unnamed;

public interface OverlayStack {
}
