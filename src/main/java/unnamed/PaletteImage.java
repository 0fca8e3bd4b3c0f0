package unnamed;

public interface PaletteImage {
    double setSmooth(boolean flag);
}
