package unnamed;

public interface PaletteImporter {
    void show(PaletteBrowser paletteBrowser);
}
