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
   
   @Override
   default com.drarovan.flt.document.core.iface.ClipLauncherTarget getDocumentItem() {
      return (com.drarovan.flt.document.core.iface.ClipLauncherTarget) getSettingsPage();
   }
}
