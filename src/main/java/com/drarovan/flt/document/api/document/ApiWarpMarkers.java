/*
 * Exposes a WarpMarkerSource to the extension API as a WarpMarkers list. Adding an event goes
 * through ApiObject's modify wrapper. The count and indexed reads go straight to the source, and
 * each read wraps the point it finds in a fresh ApiWarpMarker.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.WarpMarker;
import com.drarovan.extension.api.project.timeline.WarpMarkers;
import com.drarovan.samplefile.WarpMarkerSource;

public class ApiWarpMarkers extends ApiObject implements WarpMarkers
{

    public ApiWarpMarkers(final WarpMarkerSource source)
    {
        super(source);
    }


    @Override
    public void addWarpEvent(final double seconds, final double beatTime)
    {
        // The insert runs as a lambda inside modify rather than being called directly, so
        // ApiObject's edit handling surrounds the change.
        modify(() -> ((WarpMarkerSource) getTarget()).insertWarpEvent(seconds, beatTime));
    }


    @Override
    public int getWarpMarkerCount()
    {
        return ((WarpMarkerSource) getTarget()).getCount();
    }


    @Override
    public WarpMarker getWarpMarkerAt(final int index)
    {
        // Builds a new wrapper on every call, so two calls with the same index give distinct
        // objects. Any index check is left to getPoint.
        return new ApiWarpMarker(((WarpMarkerSource) getTarget()).getPoint(index));
    }
}
