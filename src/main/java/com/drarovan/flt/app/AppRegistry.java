package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.TrackRef;

/**
 * The documents the running application has open, looked up from the editor that shows one. It
 * is the application object, reached like {@link AppContext}.
 */
public interface AppRegistry
{
    static AppRegistry getInstance()
    {
        return (AppRegistry) Application.getInstance();
    }

    /**
     * The reference of the open document the editor belongs to.
     */
    TrackRef getTrackRef(TimelineEditor editor);
}
