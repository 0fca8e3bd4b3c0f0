package unnamed;

public interface KnobMetrics {
}
