/*
 * Singleton file type for registration request files, with one extension, one MIME type and a
 * fixed description. Callers reach it through getInstance, and the getters return the shared
 * static arrays, so a change to one is seen by every caller.
 */
package unnamed;

import java.util.List;

public class RegistrationRequestFileType extends FileContents
{
    private static final String[] extensions = new String[]
    {
        "bwregrequest"
    };

    private static final String[] mimeTypes = new String[]
    {
        "application/drarovan-registration-request-file"
    };

    private static final RegistrationRequestFileType instance = new RegistrationRequestFileType ();


    public static RegistrationRequestFileType getInstance ()
    {
        return instance;
    }


    @Override
    protected void addAliases (List aliases)
    {
        // This alias is added first, then the superclass appends its own.
        aliases.add ("drarovan-registration-request");
        super.addAliases (aliases);
    }


    @Override
    public String[] getExtensions ()
    {
        return extensions;
    }


    @Override
    public String[] getMimeTypes ()
    {
        return mimeTypes;
    }


    @Override
    public String getDescription ()
    {
        return "Drarovan Registration Request File";
    }
}
