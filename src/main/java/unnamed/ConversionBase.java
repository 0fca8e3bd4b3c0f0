package unnamed;

/**
 * Conversion base. Extended by with. Also used by ConversionAtomType, which call no members on it.
 */
public interface ConversionBase {
}
