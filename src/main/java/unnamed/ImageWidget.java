package unnamed;

import com.drarovan.graphics.Drawable;

import java.util.function.Consumer;

/**
 * A widget that loads the image at an address and shows it, as {@link ImageWidgets} makes them,
 * in the mode it was made with.
 */
public class ImageWidget extends UriContentWidget {

  /** How an image widget shows its image. */
  public enum Mode {
    DEFAULT
  }

  /** The mode image widgets show their image in unless one is asked for. */
  public static final Mode DEFAULT_MODE = Mode.DEFAULT;

  private Mode mode = DEFAULT_MODE;

  protected ImageWidget() {
  }

  /**
   * A widget showing the image at the address, width by height while not loaded, an error icon on
   * failure if showErrors is set; the configurer, when given, is called with the new widget.
   */
  public static ImageWidget fromUri(final String uri, final Mode mode, final int width, final int height, final boolean showErrors, final Consumer<ImageWidget> configurer) {
    final ImageWidget widget = new ImageWidget();
    widget.setUp(uri, mode, width, height, showErrors);
    if (configurer != null) {
      configurer.accept(widget);
    }
    return widget;
  }

  /** Ends the construction: the loader and the image view, the mode, the size and the address. */
  protected final void setUp(final String uri, final Mode mode, final int width, final int height, final boolean showErrors) {
    init(new ImageContentLoader(), content -> ImageComponent.create((Drawable) content));
    finishInit();
    this.mode = mode;
    setPreferredSize(width, height);
    setShowErrors(showErrors);
    setUriText(uri);
  }

  public Mode getMode() {
    return this.mode;
  }
}
