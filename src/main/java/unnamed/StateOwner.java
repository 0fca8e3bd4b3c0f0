/*
 * Receives browser panel state data when it is read, and reports whether it is active.
 */
package unnamed;

import com.drarovan.flt.document_view_settings.BrowserPanelStateData;

public interface StateOwner {
  void onStateRead(BrowserPanelStateData browserPanelStateData);

  boolean isActive();
}
