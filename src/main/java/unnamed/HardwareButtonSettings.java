/*
 * Describes a hardware button's settings through the one shared INSTANCE. collectSettings appends
 * two ObjectParameters and three Signal2 signals after the superclass's settings, and each one is
 * built lazily into a static field on first request. The remaining methods route a numeric id to a
 * HardwareButtonState: settings are stored and read back by id, a handler is created for a signal
 * id and then installed with the matching typed setter, and listener and action calls go to the
 * state's per-id methods. Ids a switch does not match go to the superclass, except in
 * createStateHandler. The PageTarget and Res overloads cast their target to HardwareButtonState
 * and reuse the typed methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * A hardware button configuration.
 */
public class HardwareButtonSettings extends HardwareControlSettings
{
    /**
     * Private, so INSTANCE is the only object this class creates. It passes the settings name and
     * the id 4087 to HardwareControlSettings.
     */
    private HardwareButtonSettings()
    {
        super( "hardware_button_settings", 4087 );
    }

    @Override
    public void buildSettings()
    {
        // Collects into the shared list that HardwareControlSettings inherits, not into a list
        // owned by this object.
        collectSettings( HardwareControlSettings.BASE_SETTINGS );
    }

    @Override
    protected void collectSettings( List list )
    {
        // The superclass's settings go first, then these five in a fixed order, which sets their
        // order in the list. Each getter builds its setting on its first call.
        super.collectSettings( list );
        collectSetting( pressedActionMatcherSettings(), list );
        collectSetting( releasedActionMatcherSettings(), list );
        collectSetting( pressedSetting(), list );
        collectSetting( releasedSetting(), list );
        collectSetting( polyAftertouchSetting(), list );
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    /**
     * Must name the same class that newState creates, because every overload below casts its
     * target to HardwareButtonState.
     */
    @Override
    public Class getStateClass()
    {
        return HardwareButtonState.class;
    }

    /**
     * Returns a fresh state on every call. getStateClass must name this same class.
     */
    protected HardwareButtonState newState()
    {
        return new HardwareButtonState();
    }

    /**
     * False, so each button gets its own HardwareButtonState rather than one shared state.
     */
    @Override
    public boolean isSingleton()
    {
        return false;
    }

    @Override
    public String getSectionName()
    {
        return "sections";
    }

    public ObjectParameter pressedActionMatcherSettings()
    {
        // The static field keeps the parameter, so every call after the first returns that same
        // object. Its id 11926 is the id that applyStateSetting and getStateSetting match to the
        // state's pressedMatcher.
        if( pressedMatcherSettings == null )
            pressedMatcherSettings =
                    new ObjectParameter( "pressed_action_matcher_settings",
                            11926, INSTANCE, ControlCategory.SETTINGS,
                            ReferenceStrength.STRONG, "pressed_action_matcher_settings",
                            true, 264 );
        // With assertions enabled, the just-assigned field is checked through Assertions2.isTrue,
        // and an AssertionError is thrown if that returns false. With assertions disabled, the
        // field is returned without the check.
        if( !( assertionsDisabled || Assertions2.isTrue( pressedMatcherSettings != null ) ) )
            throw new AssertionError();
        else
            return pressedMatcherSettings;
    }

    public ObjectParameter releasedActionMatcherSettings()
    {
        // Same lazy pattern as the pressed parameter, with id 11927, which the switches below
        // match to releasedMatcher.
        if( releasedMatcherSettings == null )
            releasedMatcherSettings =
                    new ObjectParameter( "released_action_matcher_settings",
                            11927, INSTANCE, ControlCategory.SETTINGS,
                            ReferenceStrength.STRONG, "released_action_matcher_settings", true, 264 );
        if( !( assertionsDisabled || Assertions2.isTrue( releasedMatcherSettings != null ) ) )
            throw new AssertionError();
        else
            return releasedMatcherSettings;
    }

    public Signal2 pressedSetting()
    {
        // Lazily builds the pressed signal, id 12186: a void signal with a single Double argument
        // named pressure. createStateHandler unboxes that argument from arguments[0].
        if( pressedSettings == null )
        {
            pressedSettings = new Signal2( "pressed", 12186, INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument( "pressure", DoubleType.getInstance() )}, false);
        }
        if( !( assertionsDisabled || Assertions2.isTrue( pressedSettings != null ) ) )
            throw new AssertionError();
        else
            return pressedSettings;
    }

    public Signal2 releasedSetting()
    {
        // Same shape as the pressed signal, with id 12187.
        if( releasedSettings == null )
        {
            releasedSettings = new Signal2( "released", 12187, INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument( "pressure", DoubleType.getInstance() )}, false);
        }
        if( !( assertionsDisabled || Assertions2.isTrue( releasedSettings != null ) ) )
            throw new AssertionError();
        else
            return releasedSettings;
    }

    public Signal2 polyAftertouchSetting()
    {
        // Same shape as the pressed and released signals, but its single Double argument is named
        // amount. Its id is 12188.
        if( polyAftertouchSettings == null )
        {
            polyAftertouchSettings = new Signal2( "poly_aftertouch", 12188, INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument( "amount", DoubleType.getInstance() )}, false);
        }
        if( !( assertionsDisabled || Assertions2.isTrue( polyAftertouchSettings != null ) ) )
            throw new AssertionError();
        else
            return polyAftertouchSettings;
    }

    /**
     * Ids not listed here go to the superclass. Each case casts setting, so a wrong type
     * throws ClassCastException.
     */
    protected void applyStateSetting( HardwareButtonState buttonState, int id, ModelObject setting )
    {
        // These guards reject a null state and id 0 only when assertions are enabled. With
        // assertions off, a null state reaches the switch unchecked.
        if( !( assertionsDisabled || Assertions2.isTrue( buttonState != null ) ) )
            throw new AssertionError();
        if( !( assertionsDisabled || Assertions2.isTrue( id != 0 ) ) )
            throw new AssertionError();
        // 11926 to 11929 and 12075 are stored on the state. Any other id goes to the superclass,
        // including the signal ids 12186 to 12188.
        switch( id )
        {
            case 11926:
                buttonState.pressedMatcher = (ActionMatcher)setting;
                break;

            case 11927:
                buttonState.releasedMatcher = (ActionMatcher)setting;
                break;

            case 11928:
                buttonState.pressedActionMatcher = (ActionMatcher)setting;
                break;

            case 11929:
                buttonState.releasedActionMatcher = (ActionMatcher)setting;
                break;

            case 12075:
                buttonState.lightTransmitter = (LightTransmitter)setting;
                break;

            default:
                super.applyStateSetting( buttonState, id, setting );
                break;
        }
    }

    public ModelObject getStateSetting( HardwareButtonState buttonState, int id )
    {
        if( !( assertionsDisabled || Assertions2.isTrue( buttonState != null ) ) )
            throw new AssertionError();
        if( !( assertionsDisabled || Assertions2.isTrue( id != 0 ) ) )
            throw new AssertionError();
        // Matches the same five ids as applyStateSetting, reading each one through the state's
        // getter. Other ids go to the superclass.
        switch( id )
        {
            case 11926:
                return buttonState.getPressedMatcher();

            case 11927:
                return buttonState.getReleasedMatcher();

            case 11928:
                return buttonState.getPressedActionMatcher();

            case 11929:
                return buttonState.getReleasedActionMatcher();

            case 12075:
                return buttonState.getLightTransmitter();

            default:
                return super.getStateSetting( buttonState, id );
        }
    }

    protected Object createStateHandler( HardwareButtonState buttonState, int id, Object arguments[] )
    {
        if( !( assertionsDisabled || Assertions2.isTrue( buttonState != null ) ) )
            throw new AssertionError();
        if( !( assertionsDisabled || Assertions2.isTrue( id != 0 ) ) )
            throw new AssertionError();
        // 12183 and 12184 ignore arguments and wrap the state in begin-touch and end-touch
        // handlers.
        switch( id )
        {
            case 12183:
                return new BeginTouchHandler( buttonState );

            case 12184:
                return new EndTouchHandler( buttonState );

            // Unboxes the signal's single Double argument, so arguments must hold at least one element
            // for 12186 to 12188.
            case 12186:
                return new NumericValueHolder( buttonState, (Double)arguments[0] );

            case 12187:
                return new ConstantDoubleSource( buttonState, (Double)arguments[0] );

            case 12188:
                return new ConstantValueSource( buttonState, (Double)arguments[0] );
        }
        // Unlike the other dispatchers, an unmatched id returns null here and does not reach the
        // superclass.
        return null;
    }

    protected void applyStateHandler( HardwareButtonState buttonState, int id, Object handler )
    {
        if( !( assertionsDisabled || Assertions2.isTrue( buttonState != null ) ) )
            throw new AssertionError();
        if( !( assertionsDisabled || Assertions2.isTrue( id != 0 ) ) )
            throw new AssertionError();
        if( !( assertionsDisabled || Assertions2.isTrue( handler != null ) ) )
            throw new AssertionError();
        // Each cast matches the class that createStateHandler builds for the same id. For example,
        // a NumericValueHolder made for 12186 is installed through setPressed. Handlers for 12183
        // and 12184 go to the superclass.
        switch( id )
        {
            case 12186:
                buttonState.setPressed( (NumericValueHolder)handler );
                break;

            case 12187:
                buttonState.setReleased( (ConstantDoubleSource)handler );
                break;

            case 12188:
                buttonState.setPolyAftertouch( (ConstantValueSource)handler );
                break;

            default:
                super.applyStateHandler( buttonState, id, handler );
                break;
        }
    }

    protected void applyStateListener( HardwareButtonState buttonState, int id, ParameterValue value )
    {
        if( !( assertionsDisabled || Assertions2.isTrue( buttonState != null ) ) )
            throw new AssertionError();
        if( !( assertionsDisabled || Assertions2.isTrue( id != 0 ) ) )
            throw new AssertionError();
        // Handles the two touch ids 12183 and 12184 and the three signal ids 12186 to 12188. Other
        // ids go to the superclass.
        switch( id )
        {
            case 12183:
                buttonState.beginTouchListener( value );
                break;

            case 12184:
                buttonState.endTouchListener( value );
                break;

            case 12186:
                buttonState.pressedListener( value );
                break;

            case 12187:
                buttonState.releasedListener( value );
                break;

            case 12188:
                buttonState.polyAftertouchListener( value );
                break;

            default:
                super.applyStateListener( buttonState, id, value );
                break;
        }
    }

    protected void applyStateAction( HardwareButtonState buttonState, int id, ParameterValue value )
    {
        if( !( assertionsDisabled || Assertions2.isTrue( buttonState != null ) ) )
            throw new AssertionError();
        if( !( assertionsDisabled || Assertions2.isTrue( id != 0 ) ) )
            throw new AssertionError();
        // Uses the same five ids as applyStateListener, calling the state's action methods instead
        // of its listener methods.
        switch( id )
        {
            case 12183:
                buttonState.beginTouchAction( value );
                break;

            case 12184:
                buttonState.endTouchAction( value );
                break;

            case 12186:
                buttonState.pressedAction( value );
                break;

            case 12187:
                buttonState.releasedAction( value );
                break;

            case 12188:
                buttonState.polyAftertouchAction( value );
                break;

            default:
                super.applyStateAction( buttonState, id, value );
                break;
        }
    }

    /**
     * Each overload casts to HardwareButtonState and forwards to the typed method. A target of any
     * other class throws ClassCastException.
     */
    @Override
    protected void applyStateListener( PageTarget target, int id, ParameterValue value )
    {
        applyStateListener( (HardwareButtonState)target, id, value );
    }

    @Override
    protected void applyStateAction( PageTarget target, int id, ParameterValue value )
    {
        applyStateAction( (HardwareButtonState)target, id, value );
    }

    @Override
    protected void applyStateHandler( PageTarget target, int id, Object handler )
    {
        applyStateHandler( (HardwareButtonState)target, id, handler );
    }

    @Override
    protected Object createStateHandler( PageTarget target, int id, Object arguments[] )
    {
        return createStateHandler( (HardwareButtonState)target, id, arguments );
    }

    @Override
    public ModelObject getStateSetting( PageTarget target, int id )
    {
        return getStateSetting( (HardwareButtonState)target, id );
    }

    @Override
    protected void applyStateSetting( PageTarget target, int id, ModelObject setting )
    {
        applyStateSetting( (HardwareButtonState)target, id, setting );
    }

    /**
     * Res targets are cast to HardwareButtonState the same way as PageTarget targets.
     */
    @Override
    protected void applyStateAction( Res res, int id, ParameterValue value )
    {
        applyStateAction( (HardwareButtonState)res, id, value );
    }

    @Override
    protected void applyStateListener( Res res, int id, ParameterValue value )
    {
        applyStateListener( (HardwareButtonState)res, id, value );
    }

    @Override
    protected void applyStateHandler( Res res, int id, Object handler )
    {
        applyStateHandler( (HardwareButtonState)res, id, handler );
    }

    @Override
    protected Object createStateHandler( Res res, int id, Object arguments[] )
    {
        return createStateHandler( (HardwareButtonState)res, id, arguments );
    }

    @Override
    protected void applyStateSetting( Res res, int id, ModelObject setting )
    {
        applyStateSetting( (HardwareButtonState)res, id, setting );
    }

    @Override
    public ModelObject getStateSetting( Res res, int id )
    {
        return getStateSetting( (HardwareButtonState)res, id );
    }

    @Override
    protected ModelObject createState()
    {
        // Every call yields a new HardwareButtonState, which fits isSingleton returning false.
        return newState();
    }

    /**
     * Static initialization builds INSTANCE first. The explicit null initializers below run after
     * it, so anything cached in those fields while INSTANCE is being constructed would be cleared.
     * assertionsDisabled still reads false during that construction.
     */
    public static final HardwareButtonSettings INSTANCE = new HardwareButtonSettings();
    /**
     * These caches are static, so all callers share them. Each is filled by its getter on the
     * first call and kept from then on.
     */
    private static ObjectParameter pressedMatcherSettings = null;
    private static ObjectParameter releasedMatcherSettings = null;
    private static Signal2 pressedSettings = null;
    private static Signal2 releasedSettings = null;
    private static Signal2 polyAftertouchSettings = null;
    /**
     * True when assertions are off for this class. Every guard here tests it first, so
     * Assertions2.isTrue is then not called.
     */
    static final boolean assertionsDisabled = !HardwareButtonSettings.class.desiredAssertionStatus();

}
