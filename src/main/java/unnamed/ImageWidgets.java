package unnamed;

import com.drarovan.graphics.Drawable;

import java.net.URI;

/**
 * Widgets that load an image from its address and show it.
 */
public final class ImageWidgets {

  private ImageWidgets() {
  }

  /**
   * A widget showing the image at the address (a URI, or its text); it takes width by height
   * while the image is not loaded, and shows an error icon when loading fails if showErrors is set.
   */
  public static UriContentWidget create(final Object image, final int width, final int height, final boolean showErrors) {
    final UriContentWidget widget = UriContentWidget.create(new ImageContentLoader(), content -> ImageComponent.create((Drawable) content));
    widget.setPreferredSize(width, height);
    widget.setShowErrors(showErrors);
    if (image instanceof URI) {
      widget.setUri((URI) image);
    } else if (image != null) {
      widget.setUriText(image.toString());
    }
    return widget;
  }
}
