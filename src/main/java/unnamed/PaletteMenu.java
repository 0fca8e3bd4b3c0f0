package unnamed;

public interface PaletteMenu {
}
