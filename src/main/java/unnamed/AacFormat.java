/*
 * Singleton that describes the AAC audio file type: one extension, one MIME type and a display
 * name. The private constructor leaves getInstance as the only way in, and both getters return the
 * same shared arrays on every call.
 */
package unnamed;

public class AacFormat extends AudioFileFormat
{
    private static final String[] EXTENSIONS= new String[] {
        "aac"
    };
    
    private static final String[] MIME_TYPES= new String[] {
        "audio/aac"
    };
    
    private static final AacFormat INSTANCE= new AacFormat();

    
    public static AacFormat getInstance() {
        return INSTANCE;
    }
    
    
    private AacFormat() {
    }


    @Override
    public String[] getFileExtensions() {
        return EXTENSIONS;
    }


    @Override
    public String[] getMimeTypes() {
        return MIME_TYPES;
    }


    @Override
    public String getDisplayName() {
        return "Advanced Audio Coding";
    }
}
