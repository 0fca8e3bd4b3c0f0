/*
 * Creates every listed selection singleton through its getInstance method, which builds and
 * registers each one. When assertions are enabled, it then checks that each document selection
 * kind known to the application has a registered widget selection kind.
 */
package unnamed;

import java.util.List;

public class SelectionKindsInitializer
{
    public SelectionKindsInitializer()
    {
    }


    /**
     * Each getInstance call only takes effect the first time, so calling this more than once
     * creates nothing new. Validation must run after all the calls, because a kind left out of
     * this list has no registration, and forKind then throws IllegalStateException for it.
     */
    public static void initializeAll()
    {
        // Creates every selection kind so that each one registers itself.
        ClipLauncherSelection.getInstance();
        AutomationEventSelection.getInstance();
        ClipFadeSelection.getInstance();
        DetailClipSelection.getInstance();
        NoteModeSelection.getInstance();
        ClipBoundsSelection.getInstance();
        TimelineNoteSelection.getInstance();
        ModeBSelection.getInstance();
        ClipSelectionMode.getInstance();
        ClipNoteSelection.getInstance();
        ClipWarpSelection.getInstance();
        CueMarkerSelection.getInstance();
        MarkerSelection.getInstance();
        GainEnvelopeSelection.getInstance();
        TimeSignatureSelection.getInstance();
        SlotMenuSelection.getInstance();
        ArrangerLoopRegionSelection.getInstance();
        ArrangerClipLoopRegionSelection.getInstance();
        ClipRegionSelection.getInstance();
        ClipOffsetSelection.getInstance();
        ScenarioSelection.getInstance();
        WarpMarkerSelection.getInstance();
        LaneSelection.getInstance();
        TrackClipSelection.getInstance();
        ClipFadeKindSelection.getInstance();
        TempoEnvelopeSelection.getInstance();
        TempoSelection.getInstance();
        SampleSelection.getInstance();
        ClipStretchSelection.getInstance();
        TrackSelectionKind.getInstance();
        TrackMixerSelection.getInstance();
        ClipLaneSelection.getInstance();
        SceneClipSelection.getInstance();
        PluginSelection.getInstance();
        PanelItemSelection.getInstance();
        DeviceSelectionKind.getInstance();
        GainSelection.getInstance();
        AbstractGainSelection.getInstance();
        ChainSelection.getInstance();
        ModulatorSelectionKind.getInstance();
        LfoSelection.getInstance();
        ParameterSelection.getInstance();
        MultiSampleZoneListSelection.getInstance();
        MultiSampleZoneMapSelection.getInstance();
        MultiSampleSelection.getInstance();
        SceneSelection.getInstance();
        SlotSelection.getInstance();
        SlotAndSceneSelection.getInstance();
        ProjectSelection.getInstance();
        MacroSelection.getInstance();
        ModulationSelection.getInstance();
        ExpressionSelectionKind.getInstance();
        LayerVisibilitySelection.getInstance();
        MarkerTrackSelection.getInstance();
        ControllerSelection.getInstance();
        NoteEditorChannelSelection.getInstance();
        NoteEditorLayerSelection2.getInstance();
        TrackGroupSelection.getInstance();
        TrackRemoteControlsSelection.getInstance();
        AutomationClipSelection.getInstance();
        AutomationTimeSelection.getInstance();
        TimelineSelectionKinds.getInstance();
        MidiClipSelection.getInstance();
        PolyphonicClipNoteTimeSelection.getInstance();
        NoteClipSelection.getInstance();
        TrackNoteTimeSelection.getInstance();
        SceneTimeSelection.getInstance();
        ClipSlotSelection.getInstance();
        AutomationLaneSelection.getInstance();
        GainCurveSelection.getInstance();

        // Because the validation sits inside an assert, it runs only when assertions are enabled;
        // with them disabled, nothing is checked here.
        assert (Checks.check(validateRegistrations()));
    }


    /**
     * Goes through every document selection kind the application reports and looks each one up
     * with forKind. A missing registration appears as forKind's IllegalStateException, because
     * forKind throws before it could return null. When every lookup succeeds, the method returns
     * true, so the surrounding assert passes.
     */
    private static boolean validateRegistrations()
    {
        final List<NotifyEvent> allSelectionKinds =
            com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getAll();
        for (final NotifyEvent notifyEvent : allSelectionKinds)
        {
            assert (Checks.check(WidgetSelectionKind.forKind(notifyEvent) != null));
        }
        return true;
    }

}
