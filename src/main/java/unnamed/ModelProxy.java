package unnamed;

public abstract class ModelProxy extends BaseItem implements ItemAccess {
}
