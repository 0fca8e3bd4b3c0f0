package unnamed;

/**
 * Finds the wavetables a kind of file holds.
 */
public class WavetableUtil {

    /**
     * The kind itself when its files hold wavetables (wavetable contents, or a kind tagged as
     * wavetable), else null.
     */
    public static FileContents find(final FileContents type) {
        return type instanceof WavetableContents || type instanceof WavetableTags ? type : null;
    }
}
