package unnamed;

/**
 * What a parameter modulation offsets on each item: its velocity or its chance.
 */
public enum ModulationType {
    VELOCITY,
    CHANCE
}
