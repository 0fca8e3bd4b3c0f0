/*
 * Exposes one warp point to the extension API as a WarpMarker. Both the seconds and the beat
 * values are read from the wrapped WarpPoint on every call.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.WarpMarker;
import com.drarovan.samplefile.WarpPoint;

public class ApiWarpMarker extends ApiObject implements WarpMarker
{
    public ApiWarpMarker(final WarpPoint point)
    {
        super(point);
    }


    @Override
    public double getSeconds()
    {
        // The cast relies on ApiObject still holding the WarpPoint that was passed to the
        // constructor.
        return ((WarpPoint) getTarget()).getSecondsValue();
    }


    @Override
    public double getBeatTime()
    {
        return ((WarpPoint) getTarget()).getBeatValue();
    }
}
