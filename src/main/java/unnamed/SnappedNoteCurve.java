package unnamed;

public class SnappedNoteCurve {
}
