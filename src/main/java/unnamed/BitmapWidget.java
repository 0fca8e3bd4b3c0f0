package unnamed;

public interface BitmapWidget {
}
