package unnamed;

public abstract class CellWidgetBase {
}
