/*
 * Describes the `preset_discovery_sound_pack_info` record kind: six string fields and two long
 * fields of `SoundPackInfo`, each bound to a numeric id. Field objects are built lazily in static
 * slots and listed by `collectFields` after the superclass's fields. Generic get and set calls
 * that arrive with a `Res` are cast to `SoundPackInfo` and routed through switches on the id. Ids
 * that match no case go to the superclass. The single `INSTANCE` is passed as the owner of every
 * field.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import unnamed.ItemDescriptor;
import unnamed.LongProperty;
import unnamed.StringSetting;
import unnamed.Assertions;
import unnamed.DescriptorSchema;

public class SoundPackInfoDescriptor extends ItemDescriptor
{
    /** The schema the record kinds are set up in, under the name their set-up reaches it by. */
    public DescriptorSchema getRegistry()
    {
        return getSchema();
    }

    @Override
    public void initialize()
    {
        // Initializes from the schema's default field list rather than a fixed constant.
        initialize( getRegistry().getDefaults().getFields() );
        
    }

    @Override
    protected void collectFields( List llm )
    {
        // Superclass fields come first, then these eight in a fixed order. Calling each getter
        // here also builds any field not yet created.
        super.collectFields( llm );
        addField( getSoundPackId(), llm );
        addField( getNameSetting(), llm );
        addField( getVendor(), llm );
        addField( getDescription(), llm );
        addField( getHomepageUrl(), llm );
        addField( getImageUri(), llm );
        addField( getFlagsProperty(), llm );
        addField( getReleaseTimestamp(), llm );
    }

    @Override
    public void postInitialize()
    {
        super.postInitialize();
    }

    @Override
    public Class getObjectClass()
    {
        return SoundPackInfo.class;
    }

    protected SoundPackInfo createRecord()
    {
        return new SoundPackInfo();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    /**
     * This is the sole instance, since the constructor is private. Each field below is constructed
     * with it as owner.
     */
    public final static SoundPackInfoDescriptor INSTANCE = new SoundPackInfoDescriptor();
    /**
     * The slots start null and are filled by the first getter call. Later calls return that same
     * object, shared by every caller.
     */
    private static StringSetting soundPackId = null;
    private static StringSetting name = null;
    private static StringSetting vendor = null;
    private static StringSetting description = null;
    private static StringSetting homepageUrl = null;
    private static StringSetting imageUri = null;
    private static LongProperty flags = null;
    private static LongProperty releaseTimestamp = null;

    public StringSetting getSoundPackId()
    {
        if ( soundPackId == null )
        {
            // The id given here must match the switch cases below: 0x37f6 routes to
            // `o.soundPackId` in both `setStringField` and `getStringField`.
            soundPackId = new StringSetting( "sound_pack_id", 0x37f6, INSTANCE, null, null, 0, 2147483647, 264 );
        }
        assert Assertions.check( soundPackId != null );
        return soundPackId;
    }

    public StringSetting getNameSetting()
    {
        if ( name == null )
        {
            name = new StringSetting( "name", 0x37f7, INSTANCE, null, null, 0, 2147483647, 264 );
        }
        assert Assertions.check( name != null );
        return name;
    }

    public StringSetting getVendor()
    {
        if ( vendor == null )
        {
            vendor = new StringSetting( "vendor", 0x37f8, INSTANCE, null, null, 0, 2147483647, 264 );
        }
        assert Assertions.check( vendor != null );
        return vendor;
    }

    public StringSetting getDescription()
    {
        if ( description == null )
        {
            description = new StringSetting( "description", 0x37f9, INSTANCE, null, null, 0, 2147483647, 264 );
        }
        assert Assertions.check( description != null );
        return description;
    }

    public StringSetting getHomepageUrl()
    {
        if ( homepageUrl == null )
        {
            homepageUrl = new StringSetting( "homepage_url", 0x37fa, INSTANCE, null, null, 0, 2147483647, 264 );
        }
        assert Assertions.check( homepageUrl != null );
        return homepageUrl;
    }

    public StringSetting getImageUri()
    {
        if ( imageUri == null )
        {
            imageUri = new StringSetting( "image_uri", 0x37fb, INSTANCE, null, null, 0, 2147483647, 264 );
        }
        assert Assertions.check( imageUri != null );
        return imageUri;
    }

    public LongProperty getFlagsProperty()
    {
        if ( flags == null )
        {
            // The long fields take their arguments in a different order from `StringSetting` and
            // accept the full `Long.MIN_VALUE` to `Long.MAX_VALUE` range.
            flags = new LongProperty( "flags", 0x37fc, INSTANCE, null, 264, Long.MIN_VALUE, Long.MAX_VALUE );
        }
        assert Assertions.check( flags != null );
        return flags;
    }

    public LongProperty getReleaseTimestamp()
    {
        if ( releaseTimestamp == null )
        {
            releaseTimestamp = new LongProperty( "release_timestamp", 0x37fd, INSTANCE, null, 264, Long.MIN_VALUE, Long.MAX_VALUE );
        }
        assert Assertions.check( releaseTimestamp != null );
        return releaseTimestamp;
    }

    /**
     * Writes the string field chosen by id. For example, 0x37f7, the id of the `name` setting,
     * sets `o.name`. Both `o` and a nonzero id are required, as the assertions check.
     */
    protected void setStringField( SoundPackInfo o, int id, String value )
    {
        assert Assertions.check( o != null );
        assert Assertions.check( id != 0 );
        switch ( id )
        {

            case 0x37f6:
                o.soundPackId = value;
                break;
            case 0x37f7:
                o.name = value;
                break;
            case 0x37f8:
                o.vendor = value;
                break;
            case 0x37f9:
                o.description = value;
                break;
            case 0x37fa:
                o.homepageUrl = value;
                break;
            case 0x37fb:
                o.imageUri = value;
                break;
            default:
                // ids not declared here belong to the superclass
                super.setStringValue( o, id, value );
                break;
        }
    }

    /**
     * Reads through `SoundPackInfo`'s getters rather than its fields. An id of 0x37fb returns
     * `getImageUri()`.
     */
    public String getStringField( SoundPackInfo o, int id )
    {
        assert Assertions.check( o != null );
        assert Assertions.check( id != 0 );
        switch ( id )
        {

            case 0x37f6:
                return o.getSoundPackId();
            case 0x37f7:
                return o.getName();
            case 0x37f8:
                return o.getVendor();
            case 0x37f9:
                return o.getDescription();
            case 0x37fa:
                return o.getHomepageUrl();
            case 0x37fb:
                return o.getImageUri();
            default:
            {
                // Calls the superclass version explicitly, because a plain `getStringValue` would
                // reach this class's override and re-enter this switch without end.
                return super.getStringValue( o, id );
            }
        }

    }

    /**
     * The long counterpart of `setStringField`: 0x37fc sets `flags` and 0x37fd sets
     * `releaseTimestamp`, and every other id goes to the superclass.
     */
    protected void setLongField( SoundPackInfo o, int id, long value )
    {
        assert Assertions.check( o != null );
        assert Assertions.check( id != 0 );
        switch ( id )
        {

            case 0x37fc:
                o.flags = value;
                break;
            case 0x37fd:
                o.releaseTimestamp = value;
                break;
            default:
                super.setLongValue( o, id, value );
                break;
        }
    }

    /**
     * Reads `flags` for 0x37fc and `releaseTimestamp` for 0x37fd through `SoundPackInfo`'s
     * getters.
     */
    public long getLongField( SoundPackInfo o, int id )
    {
        assert Assertions.check( o != null );
        assert Assertions.check( id != 0 );
        switch ( id )
        {

            case 0x37fc:
                return o.getFlags();
            case 0x37fd:
                return o.getReleaseTimestamp();
            default:
            {
                // This uses `super` for the same reason as the string getter: the override would
                // loop back into this method.
                return super.getLongValue( o, id );
            }
        }

    }

    private SoundPackInfoDescriptor()
    {
        // Registers the kind's name and its id 0x135f with the superclass.
        super( "preset_discovery_sound_pack_info", 0x135f );
    }

    /**
     * This generic entry point casts to `SoundPackInfo`, so a `Res` of another type throws
     * `ClassCastException` before any switch runs.
     */
    @Override
    protected void setStringValue( com.drarovan.ramona.core.Res o, int id, String value )
    {
        setStringField( (SoundPackInfo) o, id, value );
    }

    @Override
    public String getStringValue( com.drarovan.ramona.core.Res o, int id )
    {
        return getStringField( (SoundPackInfo) o, id );
    }

    @Override
    protected void setLongValue( com.drarovan.ramona.core.Res o, int id, long value )
    {
        setLongField( (SoundPackInfo) o, id, value );
    }

    /**
     * Callers holding only a `Res` reach the typed long getter through this cast.
     */
    @Override
    public long getLongValue( com.drarovan.ramona.core.Res o, int id )
    {
        return getLongField( (SoundPackInfo) o, id );
    }

    /**
     * Returns a fresh `SoundPackInfo` on each call by delegating to `createRecord`.
     */
    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance()
    {
        return createRecord();
    }
}
