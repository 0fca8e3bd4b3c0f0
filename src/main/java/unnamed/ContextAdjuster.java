package unnamed;

public interface ContextAdjuster {
}
