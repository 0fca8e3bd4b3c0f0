/*
 * Singleton audio file format listing six MP4 family file extensions and one MIME type. The
 * private constructor leaves getInstance as the only access to it.
 */
package unnamed;

public class Mp4AudioFormat extends AudioFileFormat {
    private static final String[] extensions = new String[]{"mp4", "m4a", "m4p", "m4b", "m4r", "m4v"};
    private static final String[] mimeTypes = new String[]{"audio/mp4"};
    private static final Mp4AudioFormat INSTANCE = new Mp4AudioFormat();


    public static Mp4AudioFormat getInstance() {
        return INSTANCE;
    }

    private Mp4AudioFormat() {
    }

    @Override
    public String[] getFileExtensions() {
        // Returns the same static array on every call.
        return extensions;
    }

    @Override
    public String[] getMimeTypes() {
        return mimeTypes;
    }

    @Override
    public String getDisplayName() {
        return "MP4 Audio";
    }

}
