/*
 * Adapts a device to many interfaces by routing every interface getter to one of three sources: a
 * fresh duplicate of this object, the shared DeviceSettings singleton, or the document held by the
 * parent class. The getters only return the result of getCopy, getDefaultSettings or
 * getDocumentObject. Changing one of those three methods therefore changes every getter built on
 * it.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceDocument;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDeviceAdapter extends AbstractChainedDevice implements DeviceAdapter {

  protected AbstractDeviceAdapter() {

  }

  protected final void onDeactivate() {

  }

  public DeviceCopy getCopy() {
    // Each call builds a new duplicate through a new DuplicationSession. The cast of this to
    // DeviceCopy throws ClassCastException unless the concrete subclass is a DeviceCopy.
    return (DeviceCopy) new DuplicationSession().duplicate((DeviceCopy) this);
  }

  public DeviceSettings getDefaultSettings() {
    return DeviceSettings.INSTANCE;
  }

  public DeviceDocument getDocumentObject() {
    // Must call super.getDocument, not this.getDocument: the override below routes back here and
    // would recurse without end.
    return (DeviceDocument) super.getDocument();
  }

  @Override
  public ItemDescriptor getDescriptor() {
    return this.getDefaultSettings();
  }

  @Override
  public Res getResource() {
    return this.getDocumentObject();
  }

  @Override
  public Res getCopyResource() {
    return this.getCopy();
  }

  @Override
  public NoteEditorLayerBase getSettingsBase() {
    return this.getDefaultSettings();
  }

  @Override
  public AbstractChainedDevice getCopyDevice() {
    return this.getCopy();
  }

  @Override
  public ModelObject getDocument() {
    return this.getDocumentObject();
  }

  @Override
  public SelectionDefinition getSelectionDefinition() {
    return this.getDefaultSettings();
  }

  @Override
  public SelectionTarget getSelectionTarget() {
    return this.getCopy();
  }

  @Override
  public ModelObject getCopyAsModel() {
    return this.getCopy();
  }

  @Override
  public ItemFactory getItemFactory() {
    return this.getDefaultSettings();
  }

  /**
   * clone hands back a duplicate from getCopy instead of using Object.clone.
   */
  @Override
  public Object clone() {
    return this.getCopy();
  }

  @Override
  public TrackContents getTrackContents() {
    return this.getDocumentObject();
  }
}
