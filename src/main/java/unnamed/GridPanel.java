package unnamed;

public interface GridPanel {
}
