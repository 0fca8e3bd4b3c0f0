package unnamed;

/**
 * A setting whose value is one constant of an enum, such as a note editor's note color mode
 * (a choice box is bound to it; renderers read the chosen constant through getValue).
 */
public interface EnumSetting {
    Object getValue();
}
