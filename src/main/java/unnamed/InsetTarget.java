/*
 * Abstract Target whose subclasses must supply the setFillWidth switch.
 */
package unnamed;

public abstract class InsetTarget extends Target {
    public abstract void setFillWidth(boolean flag);
}
