package unnamed;

public interface SplitPanel {
}
