package unnamed;

public class ClipItemPainter {
}
