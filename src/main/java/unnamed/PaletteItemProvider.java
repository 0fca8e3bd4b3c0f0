package unnamed;

public interface PaletteItemProvider {
}
