package unnamed;

public class HighlightPainter {
}
