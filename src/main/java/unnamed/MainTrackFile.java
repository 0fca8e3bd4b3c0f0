package unnamed;

/**
 * The kind of a file that holds a main track. The kind that stands for it is the registered file
 * kind of this type.
 */
public interface MainTrackFile {

    /**
     * The registered file kind that is a main-track file, or null while none is registered.
     */
    static FileContents instance() {
        for (final Object kind : FileContents.getAll()) {
            if (kind instanceof MainTrackFile) {
                return (FileContents) kind;
            }
        }
        return null;
    }
}
