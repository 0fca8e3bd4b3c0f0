/*
 * Adds or removes the content for one resource inside the clip of a note timeline widget. onCreate
 * inserts the resource into the clip's model. onDelete resolves the same resource back to its
 * child view and detaches the first matching track from its layout. Both steps reach the clip
 * through getWidget(), which narrows the inherited widget to AbstractNoteTimelineWidget, so that
 * cast throws if the action is attached to any other widget type.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.ramona.core.Resource;

import java.util.List;

import unnamed.AbstractCompositeView;
import unnamed.ContainerLevelsDrawer;
import unnamed.CursorControl;
import unnamed.ListFilters;
import unnamed.Target;

public class ClipEventRemover extends AbstractClipAction {

    /**
     * Kept from construction and used by both onCreate and onDelete, so deletion looks up the same
     * resource that creation inserted.
     */
    private final Resource mResource;

    public ClipEventRemover(
        final double time, final Resource resource, final int dragStartX,
        final int paneY)
    {
        super(time, dragStartX, paneY);
        mResource = resource;
    }

    @Override
    protected void onCreate() {
        final AbstractCompositeView targetClip = getWidget().getClip();
        targetClip.getModel().insertClip(graphics, bounds, mResource, timeline, selection);
    }

    @Override
    protected void onDelete() {
        final AbstractCompositeView targetClip = getWidget().getClip();
        final var model = targetClip.getModel();
        final var targetedSource = model.resolveSource(mResource);
        final var clipFinder = targetClip.findChild(targetedSource);
        // The child found for the resolved source must be a ContainerLevelsDrawer, or this cast
        // throws.
        final ContainerLevelsDrawer target = (ContainerLevelsDrawer) clipFinder;
        final List levelContents = target.getTracks(graphics);
        if (levelContents.isEmpty()) {
            return;
        }
        // Remove the first track whose flags match the selection
        final List filtered = ListFilters.filter(levelContents, b -> {
            return ((CursorControl) b).getFlags() == selection;
        });

        if (!filtered.isEmpty()) {
            final CursorControl envelope = (CursorControl) filtered.get(0);
            envelope.getLayout().remove(envelope);
        }
    }

    @Override
    public AbstractNoteTimelineWidget getWidget() {
        return (AbstractNoteTimelineWidget) super.getWidget();
    }

    @Override
    public Target getTarget() {
        return getWidget();
    }
}
