package unnamed;

public class FloatShortcut extends BaseItem implements ItemAccess {
}
