package unnamed;

/**
 * Groups the kinds of file by what a pasted or dropped file of the kind can become.
 */
public class FileKinds {

    /**
     * A file whose notes or audio a clip plays: a MIDI or an audio file.
     */
    public static boolean isClipLike(final FileContents type) {
        return type instanceof MidiContents || type instanceof AudioFileContents;
    }

    /**
     * A file that holds a sample, which a clip can play.
     */
    public static boolean isSampleLike(final FileContents type) {
        return type instanceof SampleContents || type instanceof SampleFileContents;
    }

    /**
     * A file that opens as a document of its own: a project.
     */
    public static boolean isDocumentLike(final FileContents type) {
        return type instanceof ProjectContents;
    }
}
