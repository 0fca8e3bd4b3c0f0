package unnamed;

/**
 * Supplies a settings page and exposes that same page as its document item.
 */
public interface SettingsPageProvider extends DocumentItemProvider, BoundTarget {
   Cursor2 getSettingsPage();

   PathConnector getClip();

   void createClip();

   void deleteClip();

   String getName();

   int getSlotIndex();
   
   @Override
   default com.drarovan.flt.document.core.iface.ClipLauncherTarget getDocumentItem() {
      return (com.drarovan.flt.document.core.iface.ClipLauncherTarget) getSettingsPage();
   }
}
