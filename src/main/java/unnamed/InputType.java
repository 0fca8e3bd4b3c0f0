/*
 * Lists eight kinds of input, from Mouse and Key to Runnable and Other.
 */
package unnamed;

public enum InputType {
    Mouse, Key, Pointer, Pen, TrackPad, ControlSurface, Runnable, Other
}
