package unnamed;

public interface PaletteImporter {
}
