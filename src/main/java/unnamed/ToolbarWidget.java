package unnamed;

public abstract class ToolbarWidget {
    public abstract Object rangeProperty();
}
