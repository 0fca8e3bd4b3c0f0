package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.graphics.Drawable;

import java.net.URI;

/**
 * Image widgets, as {@link ImageWidgets} makes them, that open a web address when pressed.
 */
public final class LinkedImageWidgets {

  private LinkedImageWidgets() {
  }

  /**
   * A widget showing the image at the address (a URI, or its text), width by height while not
   * loaded, an error icon on failure if showErrors is set; a press opens link in the browser.
   */
  public static UriContentWidget create(final Object image, final int width, final int height, final boolean showErrors, final URI link) {
    final LinkedImageWidget widget = LinkedImageWidget.create(link);
    widget.setPreferredSize(width, height);
    widget.setShowErrors(showErrors);
    if (image instanceof URI) {
      widget.setUri((URI) image);
    } else if (image != null) {
      widget.setUriText(image.toString());
    }
    return widget;
  }

  /** An image widget that opens its link when pressed. */
  private static final class LinkedImageWidget extends UriContentWidget {
    private final URI link;

    private LinkedImageWidget(final URI link) {
      this.link = link;
    }

    static LinkedImageWidget create(final URI link) {
      final LinkedImageWidget widget = new LinkedImageWidget(link);
      widget.init(new ImageContentLoader(), content -> ImageComponent.create((Drawable) content));
      widget.finishInit();
      return widget;
    }

    @Override
    protected void mousePressed(final int pressedButtons) {
      Application.getInstance().openUrl(this, this.link.toString());
    }
  }
}
