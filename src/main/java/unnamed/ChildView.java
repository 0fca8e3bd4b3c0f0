package unnamed;

public interface ChildView {
}
