/*
 * Declares the arranger's view settings as settable booleans, its zoom commands, lane-height zoom
 * for all tracks or only the selected ones, observers and toggles for three view flags, and a
 * factory for cue marker banks.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/**
 * The arranger panel of the document window as a controller script sees it: its view settings,
 * its zoom actions and its cue marker banks.
 */
public interface Arranger {
   SettableBooleanValue isPlaybackFollowEnabled();

   SettableBooleanValue hasDoubleRowTrackHeight();

   SettableBooleanValue areCueMarkersVisible();

   SettableBooleanValue isClipLauncherVisible();

   SettableBooleanValue isTimelineVisible();

   SettableBooleanValue isIoSectionVisible();

   SettableBooleanValue areEffectTracksVisible();

   /**
    * Zoom commands come in pairs: the Action method returns a target that a hardware button can be
    * bound to, and the plain method runs the command at once.
    */
   HardwareActionBindable zoomInAction();

   void zoomIn();

   HardwareActionBindable zoomOutAction();

   void zoomOut();

   /**
    * A target that a relative hardware control can be bound to, for stepping the zoom level.
    */
   RelativeHardwarControlBindable zoomLevel();

   HardwareActionBindable zoomToFitAction();

   void zoomToFit();

   HardwareActionBindable zoomToSelectionAction();

   void zoomToSelection();

   HardwareActionBindable zoomToFitSelectionOrAllAction();

   void zoomToFitSelectionOrAll();

   HardwareActionBindable zoomToFitSelectionOrPreviousAction();

   void zoomToFitSelectionOrPrevious();

   HardwareActionBindable zoomInLaneHeightsAllAction();

   void zoomInLaneHeightsAll();

   HardwareActionBindable zoomOutLaneHeightsAllAction();

   void zoomOutLaneHeightsAll();

   /**
    * Same stepper form as zoomLevel, but for the lane heights of all tracks;
    * zoomLaneHeightsSelectedStepper covers only the selected tracks.
    */
   RelativeHardwarControlBindable zoomLaneHeightsAllStepper();

   HardwareActionBindable zoomInLaneHeightsSelectedAction();

   void zoomInLaneHeightsSelected();

   HardwareActionBindable zoomOutLaneHeightsSelectedAction();

   void zoomOutLaneHeightsSelected();

   RelativeHardwarControlBindable zoomLaneHeightsSelectedStepper();

   void addPlaybackFollowObserver(BooleanValueChangedCallback callback);

   void addTrackRowHeightObserver(BooleanValueChangedCallback callback);

   void addCueMarkerVisibilityObserver(BooleanValueChangedCallback callback);

   void togglePlaybackFollow();

   void toggleTrackRowHeight();

   void toggleCueMarkerVisibility();

   /**
    * Creates a bank sized for numCueMarkers cue markers.
    */
   CueMarkerBank createCueMarkerBank(int numCueMarkers);
}
