package unnamed;

/**
 * A display name that is fixed text.
 */
public class StaticDisplayName implements DisplayName {

  private final String text;

  public StaticDisplayName(final String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  @Override
  public String toString() {
    return text;
  }
}
