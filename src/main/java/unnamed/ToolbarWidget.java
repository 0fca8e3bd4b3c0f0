package unnamed;

public abstract class ToolbarWidget extends BaseItem {
    public abstract Object rangeProperty();
}
