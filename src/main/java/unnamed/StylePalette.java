package unnamed;

public interface StylePalette {
}
