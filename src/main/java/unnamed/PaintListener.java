package unnamed;

public interface PaintListener {
}
