/*
 * Singleton file type for registration files, with one extension, one MIME type and a fixed
 * description. Callers reach it through getInstance, and the arrays it returns are the shared
 * static ones.
 */
package unnamed;

import java.util.List;

public class RegistrationFileType extends FileContents
{
    private static final String[] extensions = new String[]
    {
        "bwreg"
    };

    private static final String[] mimeTypes = new String[]
    {
        "application/drarovan-registration-file"
    };

    private static final RegistrationFileType instance = new RegistrationFileType ();


    public static RegistrationFileType getInstance ()
    {
        return instance;
    }


    @Override
    protected void addAliases (List aliases)
    {
        // The own alias goes in before the superclass adds its aliases.
        aliases.add ("drarovan-registration");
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
        return "Drarovan Registration File";
    }
}
