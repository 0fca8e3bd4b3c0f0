package unnamed;

import java.util.function.Consumer;

/**
 * The image of a colour palette in the palette browser: an {@link ImageWidget} that may be drawn
 * without smoothing, so a palette's swatches keep sharp edges.
 */
public class PaletteImage extends ImageWidget {
  private boolean smooth = true;

  protected PaletteImage() {
  }

  /**
   * A palette image loaded from the address, width by height while not loaded, an error icon on
   * failure if showErrors is set; the configurer, when given, is called with the new image.
   */
  public static PaletteImage create(final String uri, final int width, final int height, final boolean showErrors, final Consumer<PaletteImage> configurer) {
    final PaletteImage image = new PaletteImage();
    image.setUp(uri, DEFAULT_MODE, width, height, showErrors);
    if (configurer != null) {
      configurer.accept(image);
    }
    return image;
  }

  public boolean isSmooth() {
    return this.smooth;
  }

  /** Whether the image is drawn smoothed when scaled; draws it again. */
  public void setSmooth(final boolean smooth) {
    this.smooth = smooth;
    invalidate();
  }
}
