/*
 * Describes beat marker properties through the single INSTANCE: a kind whose objects are not root
 * objects and are stored in a field named properties. Populating starts from the default property
 * list and then sets the not_engine attribute to true. createObject builds a fresh
 * BeatMarkerProperties.
 */
package unnamed;

import com.drarovan.ramona.core.ResObject;

import java.util.List;

public class ArrangerBeatMarkerProperties extends PropertiesKind
{
    public static final ArrangerBeatMarkerProperties INSTANCE = new ArrangerBeatMarkerProperties();


    private ArrangerBeatMarkerProperties()
    {
        super( "arranger_clip_beat_marker_properties", 1275 );
    }

    @Override
    public void populate()
    {
        // Hands the shared default property list to the list-taking overload below.
        populate(PropertiesKind.DEFAULT_PROPERTIES);
    }


    @Override
    protected void populate( List container )
    {
        super.populate( container );
        setAttribute( "not_engine", Boolean.TRUE );
    }


    @Override
    public void complete()
    {
        super.complete();
    }


    @Override
    public Class getObjectClass()
    {
        return BeatMarkerProperties.class;
    }


    protected BeatMarkerProperties createProperties()
    {
        return new BeatMarkerProperties();
    }


    @Override
    public boolean isRootObject()
    {
        return false;
    }


    @Override
    public String getFieldName()
    {
        return "properties";
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createObject()
    {
        return createProperties();
    }

}
