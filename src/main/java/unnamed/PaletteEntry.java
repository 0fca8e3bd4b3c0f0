package unnamed;

public interface PaletteEntry {
}
