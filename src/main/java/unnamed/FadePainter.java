package unnamed;

public interface FadePainter {
}
