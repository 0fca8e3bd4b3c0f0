package unnamed;

public abstract class PaletteBase {
}
