package unnamed;

/**
 * The musical unit a grid level steps by, from the largest to the smallest: sections of
 * measures, measures, parts of a measure, beats and ticks.
 */
public enum GridUnit {
    SECTION,
    MEASURE,
    SUBMEASURE,
    BEAT,
    TICK
}
