/*
 * Format migration for device_contents objects that gives each migrated module one output port,
 * chosen by its device_type byte: a note port for 0 and 3, an audio port for 1 and 2, and nothing
 * for any other value. Each port is wrapped in a proxy in-port component. That component is
 * appended to child_components and put into proxy_in_ports, and one matching editor state is
 * appended to child_component_editor_states.
 */
package unnamed;

import com.drarovan.base.serial.SerialClassId;
import com.drarovan.base.serial.SerialFieldId;
import com.drarovan.base.serial.file.FormatMigration;

public class DeviceFormatMigration extends FormatMigration {
  @Override
  protected void migrate(AtomPreset doc, AtomPreset module) {
    ByteParameterWriter devType = (ByteParameterWriter) module.getValue("device_type");
    // The cast unboxes the stored value, so it must be a Byte; a value of another type throws
    // ClassCastException.
    switch ((Byte) devType.getValue()) {
      case 0:
        this.addNotePort(module);
        break;
      case 1:
        this.addAudioPort(module);
        break;
      case 2:
        this.addAudioPort(module);
        break;
      case 3:
        this.addNotePort(module);
    }

  }

  private void addAudioPort(AtomPreset module) {
    AtomPreset port = new AtomPreset(new SerialClassId(242, "float_core.audio_port"));
    port.add(new StringSerializedValue(new SerialFieldId("name", 498), ""));
    port.add(new StringSerializedValue(new SerialFieldId("decorated_name", 499), " Audio out (PARENT)"));
    port.add(new BooleanSerializedValue(new SerialFieldId("is_inport", 500), false));
    port.add(new IntegerPropertyAdapter(new SerialFieldId("channel_count", 372), 3));
    port.add(new BooleanSerializedValue(new SerialFieldId("always_accept_scalar", 373), false));
    this.addProxyPort(module, port, true);
  }

  private void addNotePort(AtomPreset module) {
    AtomPreset port = new AtomPreset(new SerialClassId(61, "float_core.note_port"));
    port.add(new StringSerializedValue(new SerialFieldId("name", 498), ""));
    port.add(new StringSerializedValue(new SerialFieldId("decorated_name", 499), " Note out"));
    port.add(new BooleanSerializedValue(new SerialFieldId("is_inport", 500), false));
    this.addProxyPort(module, port, false);
  }

  private void addProxyPort(AtomPreset module, AtomPreset port, boolean first) {
    AtomList inPorts = (AtomList) module.getValue("proxy_in_ports");
    AtomList children = (AtomList) module.getValue("child_components");
    AtomPreset proxyPort = new AtomPreset(new SerialClassId(154, "float_core.proxy_in_port_component"));
    proxyPort.put(new SerialFieldId("port", 301), port);
    // The same proxy component is wrapped in two separate AtomEntry objects, one for each list.
    children.add(new AtomEntry(proxyPort));
    // Audio proxies are inserted at index 0 so they come before existing in-ports; note proxies
    // are appended at the end.
    if (first) {
      inPorts.add(new AtomEntry(proxyPort), 0);
    } else {
      inPorts.add(new AtomEntry(proxyPort));
    }

    // Every added port's editor state sits at the fixed position 80, 80.
    AtomPreset editorState = this.createEditorState(80, 80);
    AtomList editorStates = (AtomList) module.getValue("child_component_editor_states");
    editorStates.add(new AtomEntry(editorState));
  }

  /**
   * Builds a gray desktop-settings block at the given position, an explicit null panel_settings,
   * monophonic set to true and an empty inport_connections list.
   */
  private AtomPreset createEditorState(int x, int y) {
    AtomPreset state = new AtomPreset(new SerialClassId(236, "float_core.component_editor_state"));
    AtomPreset deskSettings = new AtomPreset(new SerialClassId(17, "float_core.desktop_settings"));
    state.put(new SerialFieldId("desktop_settings", 612), deskSettings);
    state.put(new SerialFieldId("panel_settings", 613), (AtomPreset) null);
    deskSettings.add(new IntegerPropertyAdapter(new SerialFieldId("x", 17), x));
    deskSettings.add(new IntegerPropertyAdapter(new SerialFieldId("y", 18), y));
    deskSettings.add(new ColorSerializedValue(new SerialFieldId("color", 19), Color2.GRAY));
    state.add(new BooleanSerializedValue(new SerialFieldId("monophonic", 615), true));
    state.addElement(new AtomList(new SerialFieldId("inport_connections", 614)));
    return state;
  }

  public DeviceFormatMigration() {
    // Only the device_contents class id is registered, alongside the number 19.
    super(19L, new SerialClassId[]{new SerialClassId(151, "float_core.device_contents")});
  }
}
