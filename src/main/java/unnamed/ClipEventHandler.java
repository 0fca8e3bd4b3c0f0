/*
 * Turns vertical resize gestures in the automation edit widget into clip recording changes;
 * horizontal resizes do nothing. The index is applied to each clip under the chosen target, and in
 * replace mode each affected cursor's recorder is armed at the same index.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import java.util.List;

class ClipEventHandler implements ResizeListener {
    final AutomationEditWidget owner;

    ClipEventHandler(final AutomationEditWidget automationEditWidget) {
        this.owner = automationEditWidget;
    }

    @Override
    public void onResize(final long value, final HorizontalResizeModeValue horizontalResizeModeValue, final ResizeEvent event) {
    }

    @Override
    public void onResize(final long value, final VerticalResizeModeValue verticalResizeModeValue, final ResizeEvent selection) {
        // Replace holds unless the additive modifier is set. The copy modifier targets the clip
        // launcher target of the cursor's selection, a cursor-target event targets the host cursor
        // itself, and any other event is passed to the editor.
        final boolean replace = !selection.getModifiers().isAdditive();
        final Cursor2 cursor2 = this.owner.getHost().getCursor();
        if (selection.getModifiers().isCopy()) {
            // The long value is narrowed to int, which keeps only its low 32 bits.
            this.applyRecordingToClips((int) value, replace, cursor2.getSelection().getClipLauncherTarget());
        } else if (selection.isCursorTarget()) {
            this.applyRecordingToClips((int) value, replace, cursor2);
        } else {
            this.owner.editor.onUnhandled(value);
        }
    }

    private void applyRecordingToClips(final int index, final boolean replace, final ClipLauncherTarget clipLauncherTarget) {
        // Groups recurse into their tracks, including nested groups; any other target must be a
        // Cursor2 or the cast throws ClassCastException.
        if (clipLauncherTarget instanceof TrackGroup2) {
            final TrackGroup2 trackGroup2 = (TrackGroup2) clipLauncherTarget;
            for (final ClipLauncherTarget clipLauncherTarget2 : (List<ClipLauncherTarget>) trackGroup2.getTracks()) {
                this.applyRecordingToClips(index, replace, clipLauncherTarget2);
            }
        } else {
            final Cursor2 cursor2 = (Cursor2) clipLauncherTarget;
            for (final ClipRef clipRef : (List<ClipRef>) cursor2.getClips()) {
                clipRef.getClipSlot().applyRecording(index);
            }
            if (replace) {
                cursor2.getRecorder().setArmedAt(index);
            }
        }
    }
}
