package unnamed;

public class ColorParameter {
}
