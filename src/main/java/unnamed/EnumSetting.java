package unnamed;

/**
 * A setting whose value is one constant of an enum, such as a note editor's note color mode
 * (a choice box is bound to it; renderers read the chosen constant through getValue).
 */
public interface EnumSetting {
    Object getValue();

    /** Sets the chosen constant (a choice box bound to the setting sets it). */
    void setValue(Object value);
}
