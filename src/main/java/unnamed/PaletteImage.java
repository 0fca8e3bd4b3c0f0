package unnamed;

public interface PaletteImage {
}
