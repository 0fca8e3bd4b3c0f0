package unnamed;

public interface TargetView {
}
