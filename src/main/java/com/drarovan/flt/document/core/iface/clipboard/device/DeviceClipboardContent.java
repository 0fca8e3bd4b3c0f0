/*
 * The overload is chosen at compile time from the point's static type, so a caller holding only an
 * InsertionPoint2 must cast to a concrete point first. There are nine overloads: three for track
 * points, two for clip points and four for places inside devices. Each returns the action for that
 * one point.
 */
package com.drarovan.flt.document.core.iface.clipboard.device;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ArrangerTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import unnamed.InsertionAction;
import unnamed.ModifierState;

/**
 * Copied devices on the clipboard: the insertion each kind of point takes them as (null where the
 * point takes none), and the editor they were copied from.
 */
public interface DeviceClipboardContent {
    InsertionAction createInsertion(TrackHeaderInsertionPoint point, ModifierState modifiers);

    InsertionAction createInsertion(ClipLauncherTrackInsertionPoint point, ModifierState modifiers);

    InsertionAction createInsertion(ArrangerTrackInsertionPoint point, ModifierState modifiers);

    InsertionAction createInsertion(ClipLauncherClipInsertionPoint point, ModifierState modifiers);

    InsertionAction createInsertion(ArrangerClipInsertionPoint point, ModifierState modifiers);

    /**
     * The point may lie past the chain's last device, with index equal to the size, where its
     * getDevice returns null.
     */
    InsertionAction createInsertion(DeviceChainInsertionPoint point, ModifierState modifiers);

    InsertionAction createInsertion(DrumPadInsertionPoint point, ModifierState modifiers);

    /**
     * Unlike the other points, this type is an interface and not an InsertionPoint2; its getTrack
     * gives the track's point.
     */
    InsertionAction createInsertion(DrumMixerChannelInsertionPoint point, ModifierState modifiers);

    InsertionAction createInsertion(ChainListInsertionPoint point, ModifierState modifiers);

    TimelineEditor getClipboardTarget();
}
