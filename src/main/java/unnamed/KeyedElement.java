package unnamed;

/**
 * An element shown under a name and known by a key (ValueRefElement, the element of a value
 * reference): setup keeps what it is shown with, updateState works out whether it initializes from
 * its key, and complete ends its creation.
 */
public abstract class KeyedElement
{
  /** The name the element is shown under. */
  protected String name;
  /** The key the element is known by; tryInitialize restores the element from it. */
  protected String key;
  /** The text put before the name; empty unless a subclass finds one. */
  protected String prefix = "";
  protected int kind;
  protected ViewFactory viewFactory;
  protected IconProvider iconProvider;
  protected LabelProvider labelProvider;
  private boolean initialized;
  private boolean complete;

  protected KeyedElement() {}

  protected void setup(String name, String key, int kind, ViewFactory viewFactory) {
    this.name = name;
    this.key = key;
    this.kind = kind;
    this.viewFactory = viewFactory;
  }

  /**
   * Works the element's state out again: whether it initializes from its key with the providers
   * and view factory it holds.
   */
  protected void updateState() {
    this.initialized = tryInitialize(this.iconProvider, this.labelProvider, this.viewFactory);
  }

  /**
   * Initializes the element from its key with the providers given, which it keeps; false when it
   * has no key or no view factory to make its views with.
   */
  protected boolean tryInitialize(IconProvider iconProvider, LabelProvider labelProvider, ViewFactory viewFactory) {
    this.iconProvider = iconProvider;
    this.labelProvider = labelProvider;
    this.viewFactory = viewFactory;
    return this.key != null && viewFactory != null;
  }

  /** Ends the element's creation. */
  public void complete() {
    this.complete = true;
  }

  /** Whether the element's creation is complete and it initialized from its key. */
  public boolean getStatus() {
    return this.complete && this.initialized;
  }

  protected String getPrefix() {
    return this.prefix;
  }

  /** How the element is shown. */
  public abstract Visualization getViz();

  public String getName() {
    return this.name;
  }
}
