package unnamed;

public interface TargetKey {
}
