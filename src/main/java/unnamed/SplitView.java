package unnamed;

public interface SplitView {
}
