package unnamed;

public interface PaletteItem {
}
