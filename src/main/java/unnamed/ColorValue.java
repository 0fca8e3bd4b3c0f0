package unnamed;

public class ColorValue {
}
