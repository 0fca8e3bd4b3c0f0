package unnamed;

/**
 * Named looks of widgets, each a theme colour the theme looks up by its name.
 */
public final class Appearances {
  private static final ThemeColor ACTION_BUTTON = ThemeColor.named("Action Button");

  private Appearances() {
  }

  /** The look of a button that runs an action of the application. */
  public static ThemeColor actionButton() {
    return ACTION_BUTTON;
  }
}
