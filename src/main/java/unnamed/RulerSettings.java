package unnamed;

/**
 * The ruler settings of a clip slot ({@link ClipSlotRef#getRulerSettings()}): whether the slot's
 * time ruler is shown.
 */
public interface RulerSettings {
    /** Whether the ruler is shown, as a property a section binds its active state to. */
    KeyHandle getVisibility();
}
