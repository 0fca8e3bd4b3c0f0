package unnamed;

public class PaletteDropAction {
}
