/*
 * Lets FreeMarker load templates from the renderer's bundle. findTemplateSource looks the id up in
 * the bundle and returns null when no file exists, which FreeMarker treats as a missing template.
 * Otherwise it wraps the file with the modification time read at lookup. getReader opens the file
 * stream in the renderer's charset, not the encoding FreeMarker passes, and getLastModified
 * reports the stored time.
 */
package unnamed;

import com.drarovan.base.io.ReaderFactory;
import com.drarovan.base.io.TextOptions;

import freemarker.cache.TemplateLoader;

import java.io.IOException;
import java.io.Reader;

class BundleTemplateLoader implements TemplateLoader
{
    final TemplateRenderer source;


    BundleTemplateLoader( TemplateRenderer source )
    {
        this.source = source;
    }


    @Override
    public Reader getReader( Object templateSource, String encoding ) throws IOException
    {
        return ReaderFactory.create( ( ( TemplateSource ) templateSource ).file
            .openStream(), source.charset,
            TextOptions.DEFAULT );
    }


    @Override
    public long getLastModified( Object templateSource )
    {
        return ( ( TemplateSource ) templateSource ).lastModified;
    }


    public TemplateSource findSource( String id )
    {
        final ContentFormat file = source.bundle.getFile( id );
        if ( !file.exists() )
        {
            return null;
        }
        final long lastModified = file.lastModified();
        return new TemplateSource( file, lastModified );
    }


    @Override
    public void closeTemplateSource( Object templateSource )
    {
    }


    @Override
    public Object findTemplateSource( String id )
    {
        return findSource( id );
    }

}
