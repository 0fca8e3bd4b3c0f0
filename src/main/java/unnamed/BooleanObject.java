package unnamed;

public abstract class BooleanObject extends BaseItem implements ItemAccess {
}
