/*
 * Singleton component description for the spectrum analyser that maps numeric resource ids onto
 * the fields of SpectrumAnalyserState. Each generic accessor override casts its argument to
 * SpectrumAnalyserState and forwards to a matching do* method. That method switches on the id,
 * handles the ids this component owns, and passes any other id to the ComponentBase version. The
 * setting descriptors are built lazily into static fields on first request, with ids 6571, 6573
 * and 11114, the same ids the switches match. New states come from createSettingsState, and
 * default lookups return SpectrumAnalyserState.getDefault.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelResource;
import com.drarovan.ramona.core.NamedBinding;

import java.util.List;

public class SpectrumAnalyserComponent extends ComponentBase {
    /**
     * The lazily built settings take this field as their owner, so a getter called before it is
     * assigned would pass null.
     */
    public static final SpectrumAnalyserComponent INSTANCE = new SpectrumAnalyserComponent();
    private SpectrumAnalyserComponent( )
    {
        super( "spectrum_analyser_component", 1851 );
    }
    
    
    @Override
    public void registerAliases( )
    {
        // Aliases go into the static ComponentBase.ALIASES list rather than into a new list.
        collectAliases( ComponentBase.ALIASES );
    }
    
    
    @Override
    protected void collectAliases( List aliases )
    {
        // Base aliases are added before this component's own. Calling the three getters here also
        // forces each lazy setting to be built.
        super.collectAliases( aliases );
        addAliases( getWindowFunctionSetting(), aliases );
        addAliases( getFftFallSpeedSetting(), aliases );
        addAliases( getEffectiveFftFallSpeed(), aliases );
    }
    
    
    @Override
    public void prepare( )
    {
        super.prepare( );
    }
    
    
    @Override
    public Class getStateClass( ) {
        return SpectrumAnalyserState.class;
    }
    /**
     * Returns a new state on every call; createState and createObject both route here.
     */
    protected SpectrumAnalyserState createSettingsState( ) {
        return new SpectrumAnalyserState();
    }
    @Override
    public boolean isAvailable( ) {
        return true;
    }
    
    
    /**
     * Returns whatever SpectrumAnalyserState.getDefault supplies; getDefaultState and
     * getDefaultObject both answer with it.
     */
    public SpectrumAnalyserState getOverlapSetting( ) {
        return SpectrumAnalyserState.getDefault( );
    }
    
    
    @Override
    public String getCategory( ) {
        return "analysis";
    }
    
    
    
    /**
     * Overlap setting with resource id 6571, the id the double switches route to the overlap
     * field; null until first requested.
     */
    static private DoubleSetting2 overlapSetting = null;
    
    public DoubleSetting2 getWindowFunctionSetting( ) {
        // Built only on the first call; later calls return the same object.
        if( overlapSetting == null )
            overlapSetting = new DoubleSetting2( "overlap", 6571, INSTANCE, 0.0, 394, 0.0, 0.9 );
        // The check runs only when assertions are enabled, and its argument is not evaluated
        // otherwise.
        assert FloatCoreEnumRegistry.isCodeGenEnabled( overlapSetting != null );
        return overlapSetting;
    }
    
    
    
    /**
     * Window function setting with id 6573, which the object switches map to windowFunction. It is
     * built from WindowFunction.DEFAULT and that value's fromIndex(0) result.
     */
    private static EnumParameter2 windowFunctionSetting = null;
    public EnumParameter2 getFftFallSpeedSetting( ) {
        if( windowFunctionSetting == null )
            windowFunctionSetting = new EnumParameter2("window_function", 6573, INSTANCE, WindowFunction.DEFAULT, WindowFunction.DEFAULT.fromIndex( 0 ), 394);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( windowFunctionSetting != null );
        return windowFunctionSetting;
    }
    
    
    
    /**
     * Effective fall speed parameter with id 11114, the only id the float switches handle
     * themselves.
     */
    private static FloatParam fftFallSpeedSetting = null;
    
    public FloatParam getEffectiveFftFallSpeed( ) {
        if( fftFallSpeedSetting == null )
            fftFallSpeedSetting = new FloatParam( "effective_fft_fall_speed", 11114, INSTANCE, 0.0f, 389, null, null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( fftFallSpeedSetting != null );
        return fftFallSpeedSetting;
    }
    
    
    
    /**
     * Init assigns the overlap field directly instead of calling setOverlap as doSetDouble does.
     * Any id other than 6571 goes to the ComponentBase version of initDouble.
     */
    protected void doInitDouble( SpectrumAnalyserState _obj, int _resId, double value )
    {
        // With assertions off neither check runs: id 0 falls to the default branch, and a null
        // state reaching the 6571 case throws NullPointerException.
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 6571:
                _obj.overlap = value;
                break;
            default:
                super.initDouble( _obj, _resId, value );
                break;
        }
    }
    
    
    
    public double doGetDouble( SpectrumAnalyserState _obj, int _resourceId )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(_obj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(_resourceId != 0);
        // The switch has no default, so any id other than 6571 drops out to the base getDouble.
        // For example, getDouble(state, 6571) arrives here through the override below and returns
        // state.getOverlap().
        switch( _resourceId )
        {
            case 6571:
                return _obj.getOverlap();
        }
            return super.getDouble( _obj, _resourceId );
    }
    
    

    /**
     * Set calls setOverlap, whereas doChangeDouble calls setOverlapValue, so set and change reach
     * different methods on the state for the same id.
     */
    public void doSetDouble( SpectrumAnalyserState _obj, int _resId, double value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 6571:
            _obj.setOverlap(value);
            break;
            default:
                super.setDouble( _obj, _resId, value );
                break;
        }
    }
    
    
    
    /**
     * changeDouble(state, 6571, v) ends here in setOverlapValue(v); other ids reach
     * ComponentBase.changeDouble.
     */
    public void doChangeDouble( SpectrumAnalyserState _obj, int _resId, double value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 6571:
            _obj.setOverlapValue(value);
            break;
            default:
                super.changeDouble( _obj, _resId, value );
                break;
        }
    }
    /**
     * Only id 6571 is registered on the state itself; double observers for any other id go to the
     * base.
     */
    public void doAddDoubleObserver( SpectrumAnalyserState _obj, int _resId, ParameterValue _data )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 6571:
                _obj.addOverlapObserver(_data);
                break;
            default:
                super.addDoubleObserver( _obj, _resId, _data );
                break;
        }
    }
    
    
    
    public void doRemoveDoubleObserver( SpectrumAnalyserState _obj, int _resId, ParameterValue _data )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 6571:
                _obj.removeOverlapObserver(_data);
                break;
            default:
                super.removeDoubleObserver( _obj, _resId, _data );
                break;
        }
    }
    /**
     * Mirrors doInitDouble for float id 11114 by assigning effectiveFftFallSpeed directly.
     */
    protected void doInitFloat( SpectrumAnalyserState _obj, int _resId, float value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 11114:
                _obj.effectiveFftFallSpeed = value;
                break;
            default:
                super.initFloat( _obj, _resId, value );
                break;
        }
    }
    
    
    
    public float doGetFloat( SpectrumAnalyserState _obj, int _resourceId )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(_obj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(_resourceId != 0);
        // As in doGetDouble there is no default branch, so any id other than 11114 is answered by
        // the base getFloat.
        switch( _resourceId )
        {
            case 11114:
                return _obj.getEffectiveFftFallSpeed();
        }
            return super.getFloat( _obj, _resourceId );
    }
    
    

    public void doSetFloat( SpectrumAnalyserState _obj, int _resId, float value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 11114:
            _obj.setEffectiveFftFallSpeed(value);
            break;
            default:
                super.setFloat( _obj, _resId, value );
                break;
        }
    }
    
    
    
    /**
     * Adding and removing float observers route the same single id, 11114, to the state.
     */
    public void doAddFloatObserver( SpectrumAnalyserState _obj, int _resId, ParameterValue _data )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 11114:
                _obj.addEffectiveFftFallSpeedObserver(_data);
                break;
            default:
                super.addFloatObserver( _obj, _resId, _data );
                break;
        }
    }
    
    
    
    public void doRemoveFloatObserver( SpectrumAnalyserState _obj, int _resId, ParameterValue _data )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 11114:
                _obj.removeEffectiveFftFallSpeedObserver(_data);
                break;
            default:
                super.removeFloatObserver( _obj, _resId, _data );
                break;
        }
    }
    /**
     * The binding is cast to WindowFunctionParam or OversamplingMode by id, so a value of another
     * type throws ClassCastException. Id 13595 has no setting getter in this class but is handled
     * for init, get, set, change and both observer calls.
     */
    protected void doInitObject( SpectrumAnalyserState _obj, int _resId, NamedBinding value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 6573:
                _obj.windowFunction = (WindowFunctionParam) value;
                break;
            case 13595:
                _obj.oversamplingMode = (OversamplingMode) value;
                break;
            default:
                super.initStateObject( _obj, _resId, value );
                break;
        }
    }
    
    
    
    /**
     * Id 607 is handled only here and in doSetObject; init, change and observer calls for 607 go
     * to the base. For example, getObject(state, 607) returns state.getContentRef(), while
     * changeObject(state, 607, v) ends in ComponentBase.changeStateObject.
     */
    public NamedBinding doGetObject( SpectrumAnalyserState _obj, int _resourceId )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(_obj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(_resourceId != 0);
        switch( _resourceId )
        {
            case 607:
                return _obj.getContentRef();
            case 6573:
                return _obj.getWindowFunction();
            case 13595:
                return _obj.getOversamplingMode();
        }
            return super.getStateObject( _obj, _resourceId );
    }
    
    

    /**
     * Each case casts the binding before calling the setter, so for 607 the value must be a
     * ContentRef.
     */
    public void doSetObject( SpectrumAnalyserState _obj, int _resId, NamedBinding value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 607:
            _obj.setContentRef( (ContentRef) value );
            break;
            case 6573:
            _obj.setWindowFunction( (WindowFunctionParam) value );
            break;
            case 13595:
            _obj.setOversamplingMode( (OversamplingMode) value );
            break;
            default:
                super.setStateObject( _obj, _resId, value );
                break;
        }
    }
    
    
    
    /**
     * Change calls changeWindowFunction or changeOversamplingMode rather than the set* methods
     * used by doSetObject.
     */
    public void doChangeObject( SpectrumAnalyserState _obj, int _resId, NamedBinding value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 6573:
            _obj.changeWindowFunction( (WindowFunctionParam) value );
            break;
            case 13595:
            _obj.changeOversamplingMode( (OversamplingMode) value );
            break;
            default:
                super.changeStateObject( _obj, _resId, value );
                break;
        }
    }
    public void doRemoveObjectObserver( SpectrumAnalyserState _obj, int _resId, ParameterValue _data )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 6573:
                _obj.removeWindowFunctionObserver(_data);
                break;
            case 13595:
                _obj.removeOversamplingModeObserver(_data);
                break;
            default:
                super.removeStateObjectObserver( _obj, _resId, _data );
                break;
        }
    }
    
    
    
    public void doAddObjectObserver( SpectrumAnalyserState _obj, int _resId, ParameterValue _data )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _obj!=null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( _resId!=0 );
        switch (_resId) {
            case 6573:
                _obj.addWindowFunctionObserver(_data);
                break;
            case 13595:
                _obj.addOversamplingModeObserver(_data);
                break;
            default:
                super.addStateObjectObserver( _obj, _resId, _data );
                break;
        }
    }
    
    /**
     * The state-typed, setting-typed and resource-typed overrides below are three entry points
     * into the same do* methods. Each one throws ClassCastException before any switch runs if the
     * argument is not a SpectrumAnalyserState.
     */
    @Override
    public void addStateObjectObserver( ComponentState _obj, int _resId, ParameterValue _data ) {
        doAddObjectObserver( (SpectrumAnalyserState) _obj, _resId, _data );
    }
    
    
    @Override
    public void removeStateObjectObserver( ComponentState _obj, int _resId, ParameterValue _data ) {
        doRemoveObjectObserver( (SpectrumAnalyserState) _obj, _resId, _data );
    }
    
    
    @Override
    public void changeStateObject( ComponentState _obj, int _resId, NamedBinding _data ) {
        doChangeObject( (SpectrumAnalyserState)_obj, _resId, _data );
    }
    
    
    @Override
    public void setStateObject( ComponentState _obj, int _resId, NamedBinding _data ) {
        doSetObject( (SpectrumAnalyserState)_obj, _resId, _data );
    }
    
    
    @Override
    public NamedBinding getStateObject( ComponentState _obj, int _resId ) {
        return doGetObject( (SpectrumAnalyserState)_obj, _resId );
    }
    
    
    @Override
    protected void initStateObject( ComponentState _obj, int _resId, NamedBinding _data ) {
        doInitObject( (SpectrumAnalyserState)_obj, _resId, _data );
    }
    
    
    
    /**
     * Same value as getDefaultObject, taken from getOverlapSetting.
     */
    @Override
    public ComponentState getDefaultState( ) {
        return getOverlapSetting();
    }
    
    
    
    /**
     * A new state on each call, unlike the default lookups.
     */
    @Override
    protected ComponentState createState( ){
        return createSettingsState();
    }
    
    
    
    /**
     * Setting-typed variant: the argument must be a SpectrumAnalyserState even though the
     * parameter is declared as Setting2.
     */
    @Override
    public void addSettingObjectObserver( Setting2 _obj, int _resId, ParameterValue _data ) {
        doAddObjectObserver( (SpectrumAnalyserState) _obj, _resId, _data );
    }
    
    
    
    @Override
    public void removeSettingObjectObserver( Setting2 _obj, int _resId, ParameterValue _data ) {
        doRemoveObjectObserver( (SpectrumAnalyserState) _obj, _resId, _data );
    }
    
    
    
    @Override
    public void changeSettingObject( Setting2 _obj, int _resId, NamedBinding _data ) {
        doChangeObject( (SpectrumAnalyserState)_obj, _resId, _data );
    }
    
    
    
    @Override
    public void setSettingObject( Setting2 _obj, int _resId, NamedBinding _data ) {
        doSetObject( (SpectrumAnalyserState)_obj, _resId, _data );
    }
    
    
    
    @Override
    public NamedBinding getSettingObject( Setting2 _obj, int _resId ) {
        return doGetObject( (SpectrumAnalyserState)_obj, _resId );
    }
    
    
    
    @Override
    protected void initSettingObject( Setting2 _obj, int _resId, NamedBinding _data ) {
        doInitObject( (SpectrumAnalyserState)_obj, _resId, _data );
    }
    
    
    
    @Override
    public ModelObject getDefaultObject( ) {
        return getOverlapSetting();
    }
    
    
    
    /**
     * Resource-typed variants follow the same routing as the state-typed and setting-typed ones
     * above.
     */
    @Override
    public void addObjectObserver( ModelResource _obj, int _resourceId, ParameterValue _data ) {
        doAddObjectObserver( (SpectrumAnalyserState) _obj, _resourceId, _data );
    }
    
    
    @Override
    public void removeObjectObserver( ModelResource _obj, int _resourceId, ParameterValue _data ) {
        doRemoveObjectObserver( (SpectrumAnalyserState) _obj, _resourceId, _data );
    }
    
    
    @Override
    public void changeObject( ModelResource _obj, int _resourceId, NamedBinding _data ) {
        doChangeObject( (SpectrumAnalyserState)_obj, _resourceId, _data );
    }
    
    
    @Override
    public void setObject( ModelResource _obj, int _resourceId, NamedBinding _data ) {
        doSetObject( (SpectrumAnalyserState)_obj, _resourceId, _data );
    }
    
    
    @Override
    protected void initObject( ModelResource _obj, int _resourceId, NamedBinding _data ) {
        doInitObject( (SpectrumAnalyserState)_obj, _resourceId, _data );
    }
    
    
    @Override
    public NamedBinding getObject( ModelResource _obj, int _resourceId ) {
        return doGetObject( (SpectrumAnalyserState)_obj, _resourceId );
    }
    
    
    
    /**
     * In this class, double and float calls arrive only through these ModelResource-typed
     * overrides, which feed the do* switches above.
     */
    @Override
    public void removeDoubleObserver( ModelResource _obj, int _resourceId, ParameterValue _data )
    {
        doRemoveDoubleObserver( (SpectrumAnalyserState) _obj, _resourceId, _data );
    }
    
    
    
    @Override
    public void addDoubleObserver( ModelResource _obj, int _resourceId, ParameterValue _data )
    {
        doAddDoubleObserver( (SpectrumAnalyserState) _obj, _resourceId, _data );
    }
    
    
    
    /**
     * For id 6571 this ends in setOverlapValue, not setOverlap.
     */
    @Override
    public void changeDouble( ModelResource _obj, int _resourceId, double value )
    {
        doChangeDouble( (SpectrumAnalyserState) _obj, _resourceId, value );
    }
    
    
    
    @Override
    public void setDouble( ModelResource _obj, int _resourceId, double value )
    {
        doSetDouble( (SpectrumAnalyserState) _obj, _resourceId, value );
    }
    
    
    @Override
    protected void initDouble( ModelResource _obj, int _resourceId, double value )
    {
        doInitDouble( (SpectrumAnalyserState) _obj, _resourceId, value );
    }
    
    
    @Override
    public double getDouble( ModelResource _obj, int _resourceId )
    {
        return doGetDouble( (SpectrumAnalyserState) _obj, _resourceId );
    }
    
    
    
    @Override
    public void removeFloatObserver( ModelResource _obj, int _resourceId, ParameterValue _data )
    {
        doRemoveFloatObserver( (SpectrumAnalyserState) _obj, _resourceId, _data );
    }
    
    
    
    @Override
    public void addFloatObserver( ModelResource _obj, int _resourceId, ParameterValue _data )
    {
        doAddFloatObserver( (SpectrumAnalyserState) _obj, _resourceId, _data );
    }
    
    
    
    @Override
    public void setFloat( ModelResource _obj, int _resourceId, float value )
    {
        doSetFloat( (SpectrumAnalyserState) _obj, _resourceId, value );
    }
    
    
    
    @Override
    protected void initFloat( ModelResource _obj, int _resourceId, float value )
    {
        doInitFloat( (SpectrumAnalyserState) _obj, _resourceId, value );
    }
    
    
    @Override
    public float getFloat( ModelResource _obj, int _resourceId )
    {
        return doGetFloat( (SpectrumAnalyserState) _obj, _resourceId );
    }
    
    
    
    /**
     * Same factory as createState, so both return a new SpectrumAnalyserState.
     */
    @Override
    protected ModelObject createObject( ) {
        return createSettingsState();
    }
    
    
}
