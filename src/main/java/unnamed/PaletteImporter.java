package unnamed;

public interface PaletteImporter {
    void show(PaletteBrowser paletteBrowser);

    /** An importer that, once shown, puts the palette of the given name into the target value. */
    static PaletteImporter create(final PaletteValue target, final String name) {
        return paletteBrowser -> target.setValue(name);
    }
}
