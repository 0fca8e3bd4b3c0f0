package unnamed;

public class BarLineCollector {
}
