/*
 * Singleton descriptor for a global, default-disabled display-settings section that holds one
 * boolean setting, id 5908, whose state lives in DisplayState2. buildSettings gathers settings
 * into the owning schema root's settings list through collectSettings, which adds the lazily built
 * expanded setting and sets a "not_engine" property. The Res-typed overrides at the end cast to
 * DisplayState2 and forward to typed methods that switch on the id. Id 5908 reaches the expanded
 * value; any other id goes to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class DisplaySettingsSection extends ItemDescriptor
{
    public static final DisplaySettingsSection INSTANCE = new DisplaySettingsSection();

    /**
     * Declared after INSTANCE, so this explicit null initializer runs after the constructor; a
     * setting built during construction would be cleared here and rebuilt on the next getter call.
     */
    private static BooleanParameter2 expandedSetting = null;

    private DisplaySettingsSection()
    {
        super( "mappings_display_settings", 1644 );
    }

    /** The schema the section is set up in, under the name its set-up reaches it by. */
    public DescriptorSchema getOwner()
    {
        return getSchema();
    }

    @Override
    public void buildSettings()
    {
        // Needs getSchema() and its root to be set up before this runs, since both are
        // dereferenced without checks.
        this.collectSettings( this.getOwner().getRoot().getSettingsList() );
    }

    @Override
    protected void collectSettings( List settings )
    {
        // Superclass settings go first, so the expanded setting follows them in the list.
        super.collectSettings( settings );
        addSetting( this.getExpandedSetting(), settings );
        // Runs on every collectSettings call, so repeated builds set the same property value
        // again.
        setProperty( "not_engine", Boolean.TRUE );
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getStateClass()
    {
        return DisplayState2.class;
    }

    protected DisplayState2 createState()
    {
        return new DisplayState2();
    }

    @Override
    public boolean isGlobal()
    {
        return true;
    }

    public DisplayState2 getState()
    {
        // Returns the shared DisplayState2.getInstance() rather than a state from createState, so
        // getStateObject gives one shared object while createStateObject gives a new one on each
        // call.
        return DisplayState2.getInstance();
    }

    @Override
    public boolean isDefaultEnabled()
    {
        return false;
    }

    @Override
    public String getSectionName()
    {
        return "display_settings";
    }

    public BooleanParameter2 getExpandedSetting()
    {
        // Built on the first call with INSTANCE as owner and reused on later calls.
        if( expandedSetting == null )
        {
            // The id 5908 must match the case label in every state switch below; changing it here
            // alone would send the setting to the superclass default branches.
            expandedSetting = new BooleanParameter2( "is_expanded_in_mappings_browser", 5908, INSTANCE, true, 394 );
        }

        // Like the other asserts in this class, this runs only when assertions are enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled( expandedSetting != null );

        return expandedSetting;
    }

    protected void applyStateBoolean( DisplayState2 state, int id, boolean enabled )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );

        assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );

        // Assigns the field directly, whereas setStateBoolean goes through setExpanded and
        // writeStateBoolean through writeExpanded.
        switch( id )
        {
        case 5908:
            state.expanded = enabled;
            break;
        default:
            // A super call reaches the parent implementation, not the Res-typed override below, so
            // it does not loop back into this class.
            super.applyStateBoolean( state, id, enabled );
        }

    }

    public boolean getStateBoolean( DisplayState2 state, int id )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );

        assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );

        switch( id )
        {
        case 5908:
            return state.isExpanded();
        default:
            return super.getStateBoolean( state, id );
        }
    }

    public void setStateBoolean( DisplayState2 state, int id, boolean enabled )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );

        assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );

        switch( id )
        {
        case 5908:
            state.setExpanded( enabled );
            break;
        default:
            super.setStateBoolean( state, id, enabled );
        }

    }

    public void writeStateBoolean( DisplayState2 state, int id, boolean enabled )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );

        assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );

        switch( id )
        {
        case 5908:
            state.writeExpanded( enabled );
            break;
        default:
            super.writeStateBoolean( state, id, enabled );
        }

    }

    public void applyStateValue( DisplayState2 state, int id, ParameterValue value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );

        assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );

        switch( id )
        {
        case 5908:
            state.applyExpandedValue( value );
            break;
        default:
            // Unknown ids go to the parent's applyBooleanValue, the same method that the Res
            // override below replaces in this class.
            super.applyBooleanValue( state, id, value );
        }

    }

    public void applyStateAction( DisplayState2 state, int id, ParameterValue value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );

        assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );

        switch( id )
        {
        case 5908:
            state.applyExpandedAction( value );
            break;
        default:
            // Unknown ids go to the parent's applyBooleanAction, not to an applyStateAction
            // method.
            super.applyBooleanAction( state, id, value );
        }

    }

    @Override
    protected ModelObject createStateObject()
    {
        return this.createState();
    }

    @Override
    public ModelObject getStateObject()
    {
        return this.getState();
    }

    // Untyped overrides forward to the DisplayState2 variants above.
    @Override
    public void applyBooleanAction( Res res, int id, ParameterValue value )
    {
        // The cast throws ClassCastException when res is not a DisplayState2; the other Res
        // overrides behave the same way.
        this.applyStateAction( (DisplayState2) res, id, value );
    }

    @Override
    public void applyBooleanValue( Res res, int id, ParameterValue value )
    {
        this.applyStateValue( (DisplayState2) res, id, value );
    }

    @Override
    public void writeStateBoolean( Res res, int id, boolean enabled )
    {
        this.writeStateBoolean( (DisplayState2) res, id, enabled );
    }

    @Override
    public void setStateBoolean( Res res, int id, boolean enabled )
    {
        this.setStateBoolean( (DisplayState2) res, id, enabled );
    }

    @Override
    protected void applyStateBoolean( Res res, int id, boolean enabled )
    {
        this.applyStateBoolean( (DisplayState2) res, id, enabled );
    }

    @Override
    public boolean getStateBoolean( Res res, int id )
    {
        return this.getStateBoolean( (DisplayState2) res, id );
    }
}
