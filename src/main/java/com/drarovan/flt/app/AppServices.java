package com.drarovan.flt.app;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.ramona.core.ResourceRef;

import unnamed.AutomationTarget;
import unnamed.AutomationTypeRef;
import unnamed.LaneConnector;
import unnamed.NumericValue;
import unnamed.SelectionChange;

/**
 * Services of the running application to the document's editors: finding the device a MIDI file's
 * names point at, the resource an automation lane edits, the default value of the tempo, and
 * running a change of the selection. It is the application object, reached like
 * {@link AppContext}; the static methods ask it.
 */
public interface AppServices
{
    static AppServices get()
    {
        return (AppServices) Application.getInstance();
    }

    static AppServices instance()
    {
        return get();
    }

    static AppServices current()
    {
        return get();
    }

    /**
     * The device whose name is the given one; null when none is.
     */
    static Device2 findDeviceByName(final String name)
    {
        return get().getDeviceByName(name);
    }

    /**
     * The instrument device that goes by the given program name; null when none does.
     */
    static Device2 findDeviceByInstrument(final String name)
    {
        return get().getDeviceByInstrument(name);
    }

    /**
     * The device usually put on a track of the given name; null when there is none.
     */
    static Device2 findDeviceByTrackName(final String name)
    {
        return get().getDeviceByTrackName(name);
    }

    /**
     * The device a track gets when nothing names one.
     */
    static Device2 getDefaultDevice()
    {
        return get().getDefaultInstrument();
    }

    static void execute(final SelectionChange change)
    {
        get().executeSelectionChange(change);
    }

    Device2 getDeviceByName(String name);

    Device2 getDeviceByInstrument(String name);

    Device2 getDeviceByTrackName(String name);

    Device2 getDefaultInstrument();

    void executeSelectionChange(SelectionChange change);

    /**
     * The resource that automation of the target through the connector edits.
     */
    ResourceRef resolve(AutomationTarget target, LaneConnector connector, AutomationTypeRef automationType);

    /**
     * The value the tempo has where nothing sets it.
     */
    NumericValue getDefaultValue();

    /**
     * The application's selection state, which device selector bindings follow.
     */
    unnamed.StateProvider getStateProvider();

    /**
     * The application's primary resource, as a value widgets bind to (a clip header's note editor
     * button is enabled by it).
     */
    unnamed.SourceResource getPrimary();
}
