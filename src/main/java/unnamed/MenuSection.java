package unnamed;

/**
 * The sections of a context menu that a widget files its own entries under, each a command the
 * menu shows for the widget it is added with (ContextMenu.addItem(target, section)).
 */
public final class MenuSection {
  public static final Command VIEW = new Command("view").register();

  private MenuSection() {
  }
}
