package unnamed;

public interface PaletteValue {
}
