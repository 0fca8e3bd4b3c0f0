package unnamed;

/**
 * One hardware element of a control surface (a knob, fader or button) that a binding is made for.
 */
public interface ControlElement {
}
