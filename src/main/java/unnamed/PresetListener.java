/*
 * Interface that extends ControlView and declares no members of its own.
 */
package unnamed;

public interface PresetListener extends ControlView {
}
