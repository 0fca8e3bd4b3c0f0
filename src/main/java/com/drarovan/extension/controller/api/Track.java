/*
 * Every member returns a view object or acts on the track; the interface holds no state. Values
 * arrive either as value objects or through add*Observer callbacks. IntegerValue results such as
 * position() are kept current only after markInterested. The bank, cursor and parent factories
 * build further views that start from this track.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IndexedStringValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * A track of the document as a controller script sees it: its position, clip launcher slots, arm
 * and monitoring, notes played into it, its devices, and the tracks around it. Several values have
 * a second, older name (getArm and arm, for example) that scripts written against older API
 * versions call.
 */
public interface Track {
   /**
    * An IntegerValue, so it is read after markInterested; addPositionObserver is the callback form
    * of the same value.
    */
   IntegerValue position();

   void addPositionObserver(IntegerValueChangedCallback callback);

   /**
    * Three accessors return a ClipLauncherSlotBank; the interface comment names getter-style
    * members as older names.
    */
   ClipLauncherSlotBank clipLauncherSlotBank();

   ClipLauncherSlotBank getClipLauncher();

   ClipLauncherSlotBank getClipLauncherSlots();

   SettableBooleanValue arm();

   SettableBooleanValue getArm();

   SettableBooleanValue monitor();

   SettableBooleanValue getMonitor();

   SettableBooleanValue autoMonitor();

   SettableBooleanValue getAutoMonitor();

   SettableEnumValue monitorMode();

   BooleanValue isMonitoring();

   SettableEnumValue crossFadeMode();

   SettableEnumValue getCrossFadeMode();

   BooleanValue isStopped();

   BooleanValue getIsMatrixStopped();

   BooleanValue isQueuedForStop();

   BooleanValue getIsMatrixQueuedForStop();

   void addIsQueuedForStopObserver(BooleanValueChangedCallback callback);

   SourceSelector sourceSelector();

   SourceSelector getSourceSelector();

   void stop();

   void stopAlt();

   HardwareActionBindable stopAction();

   HardwareActionBindable stopAltAction();

   void returnToArrangement();

   void playNote(int pitch, int velocity);

   void startNote(int pitch, int velocity);

   void stopNote(int pitch, int velocity);

   /**
    * Takes a raw status byte and two data bytes rather than a pitch and velocity.
    */
   void sendMidi(int status, int data1, int data2);

   CursorDevice createCursorDevice();

   /**
    * Overloads add a name and a send count to the cursor device.
    */
   CursorDevice createCursorDevice(String name);

   CursorDevice createCursorDevice(String name, int numSends);

   Device getPrimaryDevice();

   Device getPrimaryInstrument();

   Track createMasterTrack(int numSends);

   SettableBooleanValue canHoldNoteData();

   SettableBooleanValue getCanHoldNoteData();

   SettableBooleanValue canHoldAudioData();

   SettableBooleanValue getCanHoldAudioData();

   void addPitchNamesObserver(IndexedStringValueChangedCallback callback);

   StringValue trackType();

   void addTrackTypeObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);

   BooleanValue isGroup();

   void addIsGroupObserver(BooleanValueChangedCallback callback);

   SettableBooleanValue isGroupExpanded();

   SettableBooleanValue getIsPreFader();

   /**
    * numTracks, numSends and numScenes size the window; hasFlatTrackList is passed through to each
    * bank factory in the same position.
    */
   TrackBank createTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList);

   TrackBank createMainTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList);

   /**
    * This effect bank overload takes no send count.
    */
   TrackBank createEffectTrackBank(int numTracks, int numScenes, boolean hasFlatTrackList);

   TrackBank createEffectTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList);

   /**
    * Takes one more flag than the other banks, isEffect.
    */
   TrackBank createSiblingsTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList, boolean isEffect);

   Track createParentTrack(int numSends, int numScenes);

   /**
    * Points just after and before this track; InsertionPoint.copyTracks or moveTracks on them puts
    * tracks next to this one.
    */
   InsertionPoint afterTrackInsertionPoint();

   InsertionPoint beforeTrackInsertionPoint();

   /**
    * Takes a NoteInput such as MidiIn.createNoteInput returns; removeNoteSource detaches the same
    * object.
    */
   void addNoteSource(NoteInput noteInput);

   void removeNoteSource(NoteInput noteInput);

   void selectSlot(int slotIndex);

   /**
    * Quantization and launch mode are passed as strings; the Action form returns a bindable whose
    * invoke does the same, so a hardware button can trigger it.
    */
   void launchLastClipWithOptions(String quantization, String launchMode);

   HardwareActionBindable launchLastClipWithOptionsAction(String quantization, String launchMode);

   CursorRemoteControlsPage createCursorRemoteControlsPage(int parameterCount);

   /**
    * The longer overload adds a name and a device id filter to the parameter count.
    */
   CursorRemoteControlsPage createCursorRemoteControlsPage(String name, int parameterCount, String deviceIdFilter);

   void recordNewLauncherClip(int slotIndex);

   /**
    * One overload takes a length in beats; the other leaves it out.
    */
   void createNewLauncherClip(int slotIndex, int lengthInBeats);

   void createNewLauncherClip(int slotIndex);
}
