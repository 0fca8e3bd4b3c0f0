package unnamed;

public abstract class ToolbarWidget extends BaseItem implements ModelContext {
    public abstract Object rangeProperty();
}
