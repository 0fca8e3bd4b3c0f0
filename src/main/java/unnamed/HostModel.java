package unnamed;

/**
 * The model a selectable control is hosted by, as SelectableControl.getHostModel gives its
 * descriptor; no caller uses a member through this type, so it declares none.
 */
public interface HostModel {
}
