package com.drarovan.flt.app;

import java.io.File;
import java.util.List;
import java.util.UUID;

import unnamed.PluginSlot;

/**
 * What the controller scripts' insertion points ask of the running application: the file of one
 * of its own devices, a selection of clip launcher slots to insert, and what the clipboard holds.
 * It is the application object, reached like {@link AppContext}.
 */
public interface ApplicationHost
{
    static ApplicationHost getInstance()
    {
        return (ApplicationHost) Application.getInstance();
    }

    /**
     * The file of the device with the id; null when no device has it.
     */
    File findDrarovanDevice(UUID id);

    PluginSlot createSlotSelection(List<?> targets);

    /**
     * What the clipboard holds as the given type; null when it holds none of it.
     */
    <T> T getClipboardContent(Class<T> type);
}
