package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * Ties a clip launcher view to the document whose controllers give it feedback, from the view's
 * attach until {@link #dispose()}; the view draws the controllers' feedback frames while it holds
 * one.
 */
public class FeedbackHandler {
  private ClipLauncherMatrixView view;
  private TimelineEditor document;

  public FeedbackHandler(final ClipLauncherMatrixView view, final TimelineEditor document) {
    this.view = view;
    this.document = document;
  }

  /** Lets go of the view and the document. */
  public void dispose() {
    view = null;
    document = null;
  }
}
