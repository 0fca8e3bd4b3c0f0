package unnamed;

public interface PaintableWidget {
}
