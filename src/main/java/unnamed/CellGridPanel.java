package unnamed;

public abstract class CellGridPanel {
}
