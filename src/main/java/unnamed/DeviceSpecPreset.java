package unnamed;

/**
 * The descriptor a device-bound action gives its device's spec under: a note source preset
 * descriptor of its own name and id.
 */
public class DeviceSpecPreset extends NoteSourcePreset implements DescriptorNode {
   protected DeviceSpecPreset(final String name, final int id) {
      super(name, id);
   }
}
