package unnamed;

public interface BooleanSnapshot {
}
