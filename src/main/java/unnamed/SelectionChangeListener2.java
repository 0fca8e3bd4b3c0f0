/*
 * An Action callback that applies a selection result. onResult casts the result to
 * SelectionResult, and a SelectionChange command over all selected items and the primary item is
 * executed. The optional Runnable runs afterwards, and errors are ignored.
 */
package unnamed;

import com.drarovan.flt.app.AppServices;
import java.util.Collection;

class SelectionChangeListener2 implements Action {
  private static final boolean assertionsOff = !ClipLauncherOps.class.desiredAssertionStatus();
  final Runnable onChangeCallback;

  SelectionChangeListener2 (final Runnable runnable) {
    onChangeCallback = runnable;
  }

  public void onSelectionChanged (final SelectionResult selection) {
    final Binding2 clip = selection.getPrimary();
    final Collection binding2s = selection.getItems();
    if (!assertionsOff && !Asserts.check (!clip.isDeleted())) {
      throw new AssertionError();
    }
    if (!assertionsOff && !Asserts.check (clip != null)) {
      throw new AssertionError();
    }
    if (!assertionsOff && !Asserts.check (binding2s.contains (clip))) {
      throw new AssertionError();
    }
    // Nothing runs for an empty selection or a missing primary item, so the callback follows only
    // an executed change.
    if (!binding2s.isEmpty() && clip != null) {
      AppServices.execute(new SelectionChange(binding2s, clip));
      if (onChangeCallback != null) {
        onChangeCallback.run();
      }
    }
  }

  public void onError(final Exception exception) {
  }

  public void onResult(final Object o) {
    onSelectionChanged((SelectionResult) o);
  }
}
