package unnamed;

public interface TargetView {
    Object getTarget();
}
