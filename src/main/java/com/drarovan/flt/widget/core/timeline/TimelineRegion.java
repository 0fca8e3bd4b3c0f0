package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.Collection;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.ramona.core.Res;
import java.util.List;
import unnamed.ClipSlotRef;
import unnamed.Envelope5;
import unnamed.ModelSource;
import unnamed.NumericValue;
import unnamed.TimeSelection;
import unnamed.ViewBase;
import unnamed.InsertionHint;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;

public interface TimelineRegion extends TimelineInteractable, unnamed.ItemAccess
{
   public DoubleRectangle getRegionBounds();

   public Collection findItemsIn(DoubleRectangle screenBounds);

   public boolean intersects(TimelineRegion otherRegion);

    /** The key of the lane the region shows: regions of one lane share it. */
    int getLaneKey();

    /** The index of the track the region shows. */
    int getTrackIndex();

    ViewBase getViewFor(Envelope5 e);

    NumericValue getNumericValue();

    double getDefaultNormalized();

    boolean isSupported();

    TimelineEditor getEditor();

    boolean applyResources(double time, Res hint1, Res hint2, boolean forward);

    double getEnvelopeValue(Envelope5 laneId, double time, boolean c);

    void setEnvelopeValue(Envelope5 laneId, ModelSource res, NumericValue number, double time, double value, int state);

    void setEnvelopeValue(Envelope5 laneId, ModelSource res, NumericValue number, double time, double value);

    TimeSelection getTimeSelection();

    List filterResources(List items);

    ClipSlotRef getClipSlotRef();

    /** The audio data the region edits: that of its clip slot. */
    default unnamed.AudioClipData getTarget() {
        return getClipSlotRef().getAudioData();
    }

    ThemeStyle getThemeStyle();

    InsertionPoint2 createInsertionPoint(PluginSlot slot, InsertionHint hint);

    /** The clip content the region shows. */
    unnamed.ClipContent getContent();

    /** The clip edit widget the region is edited in. */
    unnamed.ClipEditWidget getClipEditWidget();

    /** What a drag of the region carries: the region's resource, or null when it has none. */
    Res getRegionData();

    /** Where the region's data comes from: the clip content it shows. */
    unnamed.ClipContent getRegionSource();
}
