package unnamed;

/**
 * Supplies a settings page and exposes that same page as its document item.
 */
public interface SettingsPageProvider extends DocumentItemProvider, BoundTarget {
   Cursor2 getSettingsPage();

   PathConnector getClip();

   void createClip();

   /** Creates a clip of the given length, in beats, in the empty slot. */
   void createClip(double lengthInBeats);

   /** Queues a recording into the empty slot. */
   void record();

   boolean isRecordingQueued();

   void addIsRecordingQueuedListener(ModulationSource listener);

   void removeIsRecordingQueuedListener(ModulationSource listener);

   /** Listeners told each time the slot's clip changes. */
   void addClipListener(ModulationSource listener);

   void removeClipListener(ModulationSource listener);

   void deleteClip();

   String getName();

   int getSlotIndex();

   /** Listeners told when the slot's value, name, state, mute or clip count changes. */
   void addValueListener(EventHandler listener);

   void removeValueListener(EventHandler listener);

   void addNameListener(EventHandler listener);

   void removeNameListener(EventHandler listener);

   void addStateListener(EventHandler listener);

   void removeStateListener(EventHandler listener);

   void addMuteListener(EventHandler listener);

   void removeMuteListener(EventHandler listener);

   void addCountListener(EventHandler listener);

   void removeCountListener(EventHandler listener);

   /** The clip being recorded into the slot, null when none is. */
   PathConnector getRecordingClip();

   boolean isHighlighted();

   boolean isPlaying();

   /** The cursor of the track the slot belongs to. */
   Cursor2 getCursor();

   /** The widget that shows the slot's content, null when none does. */
   Target getOwnerWidget();

   /** Whether the empty slot shows its stop and record buttons. */
   boolean isStopVisible();

   void setStopVisible(boolean visible);

   /** Readies the slot for a recording that startRecording then begins. */
   void prepareForRecording();

   void startRecording(boolean launch, boolean quantized);

   /** The nearest owner of the slot of the given type, null when none is. */
   Object findOwner(Class type);

   /** The slot, or what it belongs to, seen as the given type; null when neither is one. */
   Object getAs(Class type);
   
   @Override
   default com.drarovan.flt.document.core.iface.ClipLauncherTarget getDocumentItem() {
      return (com.drarovan.flt.document.core.iface.ClipLauncherTarget) getSettingsPage();
   }
}
