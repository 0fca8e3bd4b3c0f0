package unnamed;

public class PlainNoteCurve {
}
