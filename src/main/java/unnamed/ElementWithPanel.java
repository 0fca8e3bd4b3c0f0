package unnamed;

public interface ElementWithPanel {
}
