/*
 * Singleton settings section describing per-page hardware control options stored on a PageTarget.
 * The six parameters are two touch action matchers (11928, 11929), a background light transmitter
 * (12075), a background light colour (12174) and two argumentless begin and end touch signals
 * (12183, 12184). Each getter builds its parameter lazily with INSTANCE as owner, and
 * collectSettings appends all six after the base settings. The Res-typed overrides cast to
 * PageTarget and forward to typed methods that switch on the id and pass other ids to the
 * superclass; createStateHandler instead returns null for them.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class HardwareControlSettings extends SettingsSection
{
    public static final HardwareControlSettings INSTANCE = new HardwareControlSettings();

    /**
     * These explicit null initializers run after INSTANCE is constructed, so any parameter created
     * during that construction is cleared and rebuilt by the next getter call.
     */
    private static ObjectParameter touchBeginMatcherSetting = null;
    private static ObjectParameter touchEndMidiMatcherSetting = null;
    private static ObjectParameter backgroundLightTransmitterSetting = null;
    private static ColorParameter backgroundLightColorSetting = null;
    private static Signal2 beginTouchSetting = null;
    private static Signal2 endTouchSetting = null;

    private HardwareControlSettings()
    {
        super( "hardware_control_settings", 4086 );
    }

    /**
     * A subclass can supply its own name and id, but the parameters are static and owned by
     * INSTANCE, so all subclasses share the same six parameter objects.
     */
    protected HardwareControlSettings( String name, int id )
    {
        super( name, id );
    }

    @Override
    public void buildSettings()
    {
        // The shared SettingsSection.BASE_SETTINGS list is passed as the target, not a list owned
        // by this section.
        this.collectSettings( SettingsSection.BASE_SETTINGS );
    }

    @Override
    protected void collectSettings( List settings )
    {
        // Base settings go first; the six below then follow in this fixed order.
        super.collectSettings( settings );
        addSetting( this.getTouchBeginMatcherSetting(), settings );
        addSetting( this.getTouchEndMidiMatcherSetting(), settings );
        addSetting( this.getBackgroundLightTransmitterSetting(), settings );
        addSetting( this.getBackgroundLightColorSetting(), settings );
        addSetting( this.getBeginTouchSetting(), settings );
        addSetting( this.getEndTouchSetting(), settings );
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getStateClass()
    {
        // The Res-typed overrides cast to this class, so states handed to this section must be
        // PageTarget instances.
        return PageTarget.class;
    }

    @Override
    public String getSectionName()
    {
        return "sections";
    }

    public ObjectParameter getTouchBeginMatcherSetting()
    {
        if( touchBeginMatcherSetting == null )
        {
            // Id 11928 ties this matcher to the cases in applyStateSetting and getStateSetting;
            // its category is ControlCategory and it is held by a strong reference.
            touchBeginMatcherSetting = new ObjectParameter( "touch_begin_action_matcher_settings", 11928,
                                                            INSTANCE, ControlCategory.INSTANCE, ReferenceStrength.STRONG, "touch_begin_action_matcher_settings",
                                                            true, 264 );
        }

        assert Assertions2.check( touchBeginMatcherSetting != null );

        return touchBeginMatcherSetting;
    }

    public ObjectParameter getTouchEndMidiMatcherSetting()
    {
        if( touchEndMidiMatcherSetting == null )
        {
            // Id 11929 ties this second matcher to the touchEndMatcher cases in applyStateSetting
            // and getStateSetting.
            touchEndMidiMatcherSetting =
                    new ObjectParameter( "touch_end_midi_action_matcher_settings", 11929, INSTANCE,
                                         ControlCategory.INSTANCE, ReferenceStrength.STRONG,
                                         "touch_end_midi_action_matcher_settings", true, 264 );
        }

        assert Assertions2.check( touchEndMidiMatcherSetting != null );

        return touchEndMidiMatcherSetting;
    }

    public ObjectParameter getBackgroundLightTransmitterSetting()
    {
        if( backgroundLightTransmitterSetting == null )
        {
            // Id 12075 selects the backgroundLightTransmitter cases; values are cast to
            // LightTransmitter when applied.
            backgroundLightTransmitterSetting =
                    new ObjectParameter( "background_light_state_transmitter_settings", 12075, INSTANCE,
                                         LightTransmitterType.INSTANCE, ReferenceStrength.STRONG,
                                         "background_light_state_transmitter_settings", true, 264 );
        }

        assert Assertions2.check( backgroundLightTransmitterSetting != null );

        return backgroundLightTransmitterSetting;
    }

    public ColorParameter getBackgroundLightColorSetting()
    {
        if( backgroundLightColorSetting == null )
        {
            // Default colour has all four components at 0.0F; id 12174 is the one case in every
            // colour and value switch below.
            backgroundLightColorSetting = new ColorParameter( "background_light_color", 12174, INSTANCE,
                                                              new Color2( 0.0F, 0.0F, 0.0F, 0.0F ), 387 );
        }

        assert Assertions2.check( backgroundLightColorSetting != null );

        return backgroundLightColorSetting;
    }

    public Signal2 getBeginTouchSetting()
    {
        if( beginTouchSetting == null )
        {
            // Signal with a void type and an empty argument array; createStateHandler ignores its
            // arguments for both signal ids.
            beginTouchSetting =
                    new Signal2( "begin_touch", 12183, INSTANCE, VoidType.getInstance(), new ActionArgument[ 0 ], false );
        }

        assert Assertions2.check( beginTouchSetting != null );

        return beginTouchSetting;
    }

    public Signal2 getEndTouchSetting()
    {
        if( endTouchSetting == null )
        {
            endTouchSetting =
                    new Signal2( "end_touch", 12184, INSTANCE, VoidType.getInstance(), new ActionArgument[ 0 ], false );
        }

        assert Assertions2.check( endTouchSetting != null );

        return endTouchSetting;
    }

    protected void applyStateColor( PageTarget target, int id, Color2 color )
    {
        assert Assertions2.check( target != null );

        assert Assertions2.check( id != 0 );

        switch( id )
        {
        case 12174:
            // Assigns the field directly, whereas setStateColor goes through
            // setBackgroundLightColor and writeStateColor through writeBackgroundLightColor.
            target.backgroundLightColor = color;
            break;
        default:
            super.applyStateColor( target, id, color );
        }

    }

    public Color2 getStateColor( PageTarget target, int id )
    {
        assert Assertions2.check( target != null );

        assert Assertions2.check( id != 0 );

        switch( id )
        {
        case 12174:
            return target.getBackgroundLightColor();
        default:
            return super.getStateColor( target, id );
        }
    }

    public void setStateColor( PageTarget target, int id, Color2 color )
    {
        assert Assertions2.check( target != null );

        assert Assertions2.check( id != 0 );

        switch( id )
        {
        case 12174:
            target.setBackgroundLightColor( color );
            break;
        default:
            super.setStateColor( target, id, color );
        }

    }

    public void writeStateColor( PageTarget target, int id, Color2 color )
    {
        assert Assertions2.check( target != null );

        assert Assertions2.check( id != 0 );

        switch( id )
        {
        case 12174:
            target.writeBackgroundLightColor( color );
            break;
        default:
            super.writeStateColor( target, id, color );
        }

    }

    public void writeStateValue( PageTarget target, int id, ParameterValue value )
    {
        assert Assertions2.check( target != null );

        assert Assertions2.check( id != 0 );

        switch( id )
        {
        case 12174:
            // Only the colour id is handled here; for any other id the value write is left to the
            // superclass.
            target.writeBackgroundLightColorValue( value );
            break;
        default:
            super.writeStateValue( target, id, value );
        }

    }

    public void applyStateValue( PageTarget target, int id, ParameterValue value )
    {
        assert Assertions2.check( target != null );

        assert Assertions2.check( id != 0 );

        switch( id )
        {
        case 12174:
            target.applyBackgroundLightColorValue( value );
            break;
        default:
            super.applyStateValue( target, id, value );
        }

    }

    protected void applyStateSetting( PageTarget target, int id, ModelObject setting )
    {
        assert Assertions2.check( target != null );

        assert Assertions2.check( id != 0 );

        switch( id )
        {
        case 11928:
            // The cast throws ClassCastException if the setting is not an ActionMatcher, while a
            // null setting passes the cast and is stored as is.
            target.touchBeginMatcher = (ActionMatcher) setting;
            break;
        case 11929:
            target.touchEndMatcher = (ActionMatcher) setting;
            break;
        case 12075:
            // The transmitter id requires a LightTransmitter; passing a matcher with id 12075
            // fails at this cast.
            target.backgroundLightTransmitter = (LightTransmitter) setting;
            break;
        default:
            super.applyStateSetting( target, id, setting );
        }

    }

    public ModelObject getStateSetting( PageTarget target, int id )
    {
        assert Assertions2.check( target != null );

        assert Assertions2.check( id != 0 );

        switch( id )
        {
        case 11928:
            return target.getTouchBeginMatcher();
        case 11929:
            return target.getTouchEndMatcher();
        case 12075:
            return target.getBackgroundLightTransmitter();
        default:
            return super.getStateSetting( target, id );
        }
    }

    protected Object createStateHandler( PageTarget target, int id, Object[] arguments )
    {
        assert Assertions2.check( target != null );

        assert Assertions2.check( id != 0 );

        // Each call builds a new handler bound to the given target; the arguments array is never
        // read.
        switch( id )
        {
        case 12183:
            return new BeginTouchHandler( target );
        case 12184:
            return new EndTouchHandler( target );
        default:
            // Unlike the other switches, ids other than the two signals yield null here without
            // consulting the superclass.
            return null;
        }
    }

    protected void applyStateHandler( PageTarget target, int id, Object handler )
    {
        assert Assertions2.check( target != null );

        assert Assertions2.check( id != 0 );

        // The handler's type must match the id: BeginTouchHandler for 12183 and EndTouchHandler
        // for 12184, otherwise the cast below throws.
        assert Assertions2.check( handler != null );

        switch( id )
        {
        case 12183:
            target.setBeginTouchHandler( (BeginTouchHandler) handler );
            break;
        case 12184:
            target.setEndTouchHandler( (EndTouchHandler) handler );
            break;
        default:
            super.applyStateHandler( target, id, handler );
        }

    }

    protected void applyStateAction( PageTarget target, int id, ParameterValue value )
    {
        assert Assertions2.check( target != null );

        assert Assertions2.check( id != 0 );

        switch( id )
        {
        // Actions for the two signal ids go to the target's touch methods; others go to the
        // superclass.
        case 12183:
            target.applyBeginTouchAction( value );
            break;
        case 12184:
            target.applyEndTouchAction( value );
            break;
        default:
            super.applyStateAction( target, id, value );
        }

    }

    protected void applyStateListener( PageTarget target, int id, ParameterValue value )
    {
        assert Assertions2.check( target != null );

        assert Assertions2.check( id != 0 );

        switch( id )
        {
        // Listeners follow the same id split as actions: 12183 goes to begin, 12184 goes to end.
        case 12183:
            target.applyBeginTouchListener( value );
            break;
        case 12184:
            target.applyEndTouchListener( value );
            break;
        default:
            super.applyStateListener( target, id, value );
        }

    }

    // Untyped overrides forward to the PageTarget variants above.
    @Override
    protected void applyStateListener( Res res, int id, ParameterValue value )
    {
        // The cast throws ClassCastException when res is not a PageTarget; every Res override
        // below casts the same way.
        this.applyStateListener( (PageTarget) res, id, value );
    }

    @Override
    protected void applyStateAction( Res res, int id, ParameterValue value )
    {
        this.applyStateAction( (PageTarget) res, id, value );
    }

    @Override
    protected void applyStateHandler( Res res, int id, Object handler )
    {
        this.applyStateHandler( (PageTarget) res, id, handler );
    }

    @Override
    protected Object createStateHandler( Res res, int id, Object[] arguments )
    {
        return this.createStateHandler( (PageTarget) res, id, arguments );
    }

    @Override
    protected void applyStateSetting( Res res, int id, ModelObject setting )
    {
        this.applyStateSetting( (PageTarget) res, id, setting );
    }

    @Override
    public ModelObject getStateSetting( Res res, int id )
    {
        return this.getStateSetting( (PageTarget) res, id );
    }

    @Override
    public void applyStateValue( Res res, int id, ParameterValue value )
    {
        this.applyStateValue( (PageTarget) res, id, value );
    }

    @Override
    public void writeStateValue( Res res, int id, ParameterValue value )
    {
        this.writeStateValue( (PageTarget) res, id, value );
    }

    @Override
    public void writeStateColor( Res res, int id, Color2 color )
    {
        this.writeStateColor( (PageTarget) res, id, color );
    }

    @Override
    public void setStateColor( Res res, int id, Color2 color )
    {
        this.setStateColor( (PageTarget) res, id, color );
    }

    @Override
    protected void applyStateColor( Res res, int id, Color2 color )
    {
        this.applyStateColor( (PageTarget) res, id, color );
    }

    @Override
    public Color2 getStateColor( Res res, int id )
    {
        return this.getStateColor( (PageTarget) res, id );
    }
}
