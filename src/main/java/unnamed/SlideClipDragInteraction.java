/*
 * Drag for sliding a clip's content. When the drag starts, after the base start, it assigns the
 * clip's settings provider to the slide target and commits, but only if that provider is not
 * already assigned, so a new drag on the same clip does not assign it twice.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.interaction.EventDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;

import java.util.List;

class SlideClipDragInteraction extends EventDragAction {
    final TrackHandle clipTarget;
    final SettingsPageProvider clip;
    final AbstractMatrixNoteLaneController owner;

    SlideClipDragInteraction(AbstractMatrixNoteLaneController dj, MouseDragInteraction ftj, Object obj, List list, Selection hi, TrackHandle hr, SettingsPageProvider t) {
        super(ftj, obj, list, hi);
        owner = dj;
        clipTarget = hr;
        clip = t;
    }

    @Override
    protected void startDrag(Object obj, List list, MouseMoveEvent wx) {
        super.startDrag(obj, list, wx);
        if (!clipTarget.isAssigned(clip)) {
            clipTarget.assign(clip);
            clipTarget.commit();
        }
    }

}
