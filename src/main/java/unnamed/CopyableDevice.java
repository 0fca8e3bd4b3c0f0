/*
 * Abstract device type that adds the preset, template, snapshot and state roles.
 */
package unnamed;

public abstract class CopyableDevice extends ParameterizedDevice implements PresetObject, TemplateObject, SnapshotObject, StateObject {
}
