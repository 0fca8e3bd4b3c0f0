package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.AbstractTrack;
import unnamed.BaseItem;
import unnamed.ContainerNodeConstants;
import unnamed.Label;
import unnamed.ParameterValue;

/**
 * The header of a track in the arranger: a label with the track's name, over the whole header,
 * following the track's renames until the header is released.
 */
public class ArrangerTrackHeader extends BaseItem {
    private final AbstractTrack track;
    private final ParameterValue nameListener = value -> ((Label) getChildWidget(0)).setText(getTrack().getName());

    public ArrangerTrackHeader(final AbstractTrack track) {
        this.track = track;
        addChildWidget(Label.create(track.getName()));
        names().add(nameListener);
    }

    /** The header takes its bounds, and its name label fills them. */
    @Override
    public void setBounds(final long x, final long y, final long width, final long height) {
        super.setBounds(x, y, width, height);
        getChildWidget(0).setBounds(0L, 0L, width, height);
    }

    public AbstractTrack getTrack() {
        return track;
    }

    /** Stops following the track's name. */
    public void release() {
        names().remove(nameListener);
    }

    private List<ParameterValue> names() {
        return ((com.drarovan.ramona.core.ModelObject) track).getValueListeners(ContainerNodeConstants.INSTANCE.nameSetting().getId());
    }
}
