/*
 * Holds one value read from a JSON object under a fixed key, plus per-language variants stored
 * under keys of the form key_language. Subclasses supply fromString and toStorageString to convert
 * between stored text and value objects. load or loadDefault fills the value and the translations,
 * and save writes both back. getValueFor picks the variant for a language and falls back to the
 * main value.
 */
package unnamed;

import com.drarovan.base.json.parser.JsonEntry;
import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.ValueNotFoundException;
import com.drarovan.base.json.scanner.StringToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.math3.util.Pair;

abstract class LocalizedValue
{
    public LocalizedValue( String key )
    {
    	this.key = key;
    }

    public void setValue( Object value )
    {
        this.value = value;
    }
    
    public void load( JsonObject map )
        throws NotAStringValueException, ValueNotFoundException
    {
    	// Expects a fresh object, since translations are only ever appended; the one-argument
    	// getString is the call here that declares ValueNotFoundException for the required key.
    	assert AssertUtil.isTrue( value == null );
    	this.value = convertValue( map.getString( key ) );
        loadTranslations( map );
    }

    public void loadDefault( JsonObject map )
        throws NotAStringValueException
    {
    	assert AssertUtil.isTrue( value == null );
    	// Passes null as the fallback, and convertValue turns a null string into a null value
    	// without calling fromString.
    	this.value = convertValue( map.getString( key, null ) );
        loadTranslations( map );
    }

    private void loadTranslations( JsonObject map )
        throws NotAStringValueException
    {
        // With key "label", an entry "label_de" yields language "de"; "label_" is skipped as
        // blank, and entries whose value is not a string token are ignored.
        String keyPrefix = key + "_";
        for( JsonEntry entry : map.entries() )
        {
            String entryKey = entry.getKey();
            if( !entryKey.startsWith( keyPrefix ) )
                continue;

            if( !(entry.getValue() instanceof StringToken) )
                continue;

            String language = entryKey.substring( keyPrefix.length() );
            if( language.isBlank() )
                continue;

            Object translation = fromString( entry.getValue().getStringValue() );
            // A translation that fromString turns into null is dropped; the list is created
            // lazily, so it stays null when no translation was found.
            if( translation != null )    
            {
                if( translations == null )
                    translations = new ArrayList( 3 );
                translations.add( new Pair( language, translation ) );
            }
        }
    }

    private Object convertValue( String str )
    {
        return str != null ? fromString( str ) : null;
    }

    protected abstract Object fromString( String str );
    
    protected abstract String toStorageString( Object value );
    
    public void save( JsonObject map )
    {
        // The main value and the translations are converted with toStorageString.
        if( value != null )
            map.put( key, toStorageString( value ) );
        if( translations != null )
        {
            for( Iterator iter = translations.iterator(); iter.hasNext(); )
            {
                Pair entry = (Pair)iter.next();
                map.put( key + "_" + (String)entry.getFirst(), toStorageString( entry.getSecond() ) );
            }
        }
    }

    public Object getLocalizedValue()
    {
        // Locale.getLanguage gives a lowercase code such as "en", so a translation matches only if
        // its key suffix uses that same form.
        return getValueFor( Locale.getDefault().getLanguage() );
    }

    public Object getValueFor( String language )
    {
        // The first pair whose language equals the argument exactly wins; with no match, or no
        // translations at all, the main value is returned.
        if( translations == null )
            return value;
        for( Iterator iter = translations.iterator(); iter.hasNext(); )
        {
            Pair entry = (Pair)iter.next();
            if( ((String)entry.getFirst()).equals( language ) )
            {
                return entry.getSecond();
            }
        }
        return value;
    }
    
    public Object getValue()
    {
        return value;
    }
    
    private List translations;
    private Object value;
    private final String key;
}
