package unnamed;

/**
 * The units an accent rate is chosen in (AccentRate offers every one as a choice). Only the
 * constants the program names are kept, and it names none yet.
 */
public enum RateUnit
{
}
