/*
 * A one-constant enum, so INSTANCE is the only SlotKind value.
 */
package unnamed;

public enum SlotKind implements ResKind, ModelObjectKind {
    INSTANCE;
}
