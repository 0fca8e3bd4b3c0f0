package unnamed;

public class FloatShortcut extends ShortcutItem implements ItemAccess {
}
