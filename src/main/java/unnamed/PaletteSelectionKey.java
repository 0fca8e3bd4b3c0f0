package unnamed;

public class PaletteSelectionKey {
}
