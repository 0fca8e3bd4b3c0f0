package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * A component of a device graph that is saved and loaded by its id.
 */
public interface Persistable {
  /**
   * The name the component is saved under, unique within its graph (its string id; the model
   * object's own getId() is its int id).
   */
  String getName();

  /** The preset the component is saved as, for the binding; the graph names it by getName(). */
  AbstractPreset createPreset(DeviceBinding binding);

  /** Told when a load leaves the component out, so that it settles on its own state. */
  void finish();

  /** Loads the component from the preset it was saved under. */
  void load(AbstractPreset preset, LoadOptions options) throws InvalidDocumentException;

  /** Loads only the component's children from the preset it was saved under. */
  void loadChildren(AbstractPreset preset, LoadOptions options) throws InvalidDocumentException;
}
