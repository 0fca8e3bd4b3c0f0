package unnamed;

/**
 * The look of text that links to an address: the theme colour named "Link", which the theme
 * looks up by that name as it does its other named colours.
 */
public final class LinkAppearance {
  private static final ThemeColor LINK = ThemeColor.named("Link");

  private LinkAppearance() {
  }

  /** The appearance links are drawn in. */
  public static ThemeColor get() {
    return LINK;
  }
}
