/*
 * Singleton spec for a color divider widget that declares four properties (length, color, color
 * style and selection) and routes reads and writes of them onto ColorDividerResource objects. Each
 * property object is built lazily in its accessor and cached in a static field, and the numeric id
 * it is given is the same id the typed switch methods match on. Every get, set, apply, target and
 * binding method switches on that id, handles this widget's ids and a few inherited ones, and
 * passes any other id to the superclass. The overloads that take Target or the core Res type cast
 * their argument and forward to the ColorDividerResource versions.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ColorDividerWidget extends WidgetSpec {

	/**
	 * The only instance, since the constructor is private; every property below is built with it
	 * as owner.
	 */
	public final static ColorDividerWidget INSTANCE = new ColorDividerWidget();

	/**
	 * Static caches, one per property, shared by all callers of the accessors; each starts null
	 * until its accessor first runs.
	 */
	private static LongProperty lengthProperty = null;
	private static ColorParameter colorProperty = null;
	private static ObjectParameter colorStyleProperty = null;
	private static BooleanParameter2 isSelectedProperty = null;

	private ColorDividerWidget() {
		super( "color_divider_widget", 2133 );
	}

	@Override
	public void initProperties() {
		inheritProperties( WidgetSpec.INSTANCE );
	}
	
	@Override
	protected void addProperties( List properties )
	{
		// Superclass properties go into the list first, then this widget's four in a fixed order:
		// length, color, color style, selected.
		super.addProperties( properties );

		addProperty( lengthProperty(), properties );
		addProperty( colorProperty(), properties );
		addProperty( colorStyleProperty(), properties );
		addProperty( isSelectedProperty(), properties );
	}
	
	@Override
	public void reset() {
		super.reset();
	}
	
	@Override
	public Class getInstanceClass() {
		// Names the same class that newResource constructs.
		return ColorDividerResource.class;
	}

	/**
	 * createResource calls this, so overriding it changes the resource objects this spec produces.
	 */
	protected ColorDividerResource newResource() {
		return new ColorDividerResource();
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	/**
	 * The first call builds the property with INSTANCE as owner; every later call returns that
	 * same cached object.
	 */
	public LongProperty lengthProperty()
	{
		if( lengthProperty == null )
		{
			// Id 7736 is the one the long switches below map to the resource's length; the last
			// two arguments span the full long range.
			lengthProperty =
				new LongProperty(
					"length",
					
					7736,
					INSTANCE,					
					null,
					
		394, Long.MIN_VALUE, Long.MAX_VALUE);
		}
		assert( AssertUtil.check( lengthProperty != null ) );
		return lengthProperty;
	}
	
	public ColorParameter colorProperty()
	{
		if( colorProperty == null )
		{
			// Id 7737 ties this to the color switches; because the property is cached, the Color2
			// built here is created only once.
			colorProperty =
				new ColorParameter(
					"color",
					
					7737,
					INSTANCE,					
					new Color2( 0.0f, 0.0f, 0.0f, 1.0f ),
					
		394 );
		}
		assert( AssertUtil.check( colorProperty != null ) );
		return colorProperty;
	}
	
	public ObjectParameter colorStyleProperty()
	{
		if( colorStyleProperty == null )
		{
			// Id 10523 ties this to the reference switches that read and write the resource's
			// colorStyle; ColorStyleDefaults.INSTANCE is passed as its starting value.
			colorStyleProperty =
				new ObjectParameter(
					"color_style",
					
					10523,
					INSTANCE,					
					ColorStyleDefaults.INSTANCE,
					ReferenceStrength.SHARED,
					"color_style",
					true,
					
		394 );
		}
		assert( AssertUtil.check( colorStyleProperty != null ) );
		return colorStyleProperty;
	}
	
	public BooleanParameter2 isSelectedProperty()
	{
		if( isSelectedProperty == null )
		{
			// Id 7738 is the selection id the boolean switches match; the property is created with
			// false.
			isSelectedProperty =
				new BooleanParameter2(
					"is_selected",
					
					7738,
					INSTANCE,					
					false,
					
		394 );
		}
		assert( AssertUtil.check( isSelectedProperty != null ) );
		return isSelectedProperty;
	}
	
	/**
	 * Writes the selected field directly, whereas setBooleanState goes through setSelected and
	 * setBooleanProperty through updateSelected; every other id goes to the superclass.
	 */
	protected void applyBooleanState( final ColorDividerResource resource, final int id, final boolean value )
	{
		assert( AssertUtil.check( resource != null ) );
		// The resource must be non-null and the id non-zero; each typed method below checks both
		// the same way when assertions are enabled.
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7738:
				resource.selected = value;
				break;
			default:
				super.applyBooleanState( resource, id, value );
				break;
		}
	}
	
	/**
	 * Besides selection, this answers the inherited ids 7600, 7601 and 7602 from the resource's
	 * visible, enabled and focused getters.
	 */
	public boolean getBooleanProperty( final ColorDividerResource resource, final int id )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7600:
				return resource.isVisible();
			case 7601:
				return resource.isEnabled();
			case 7602:
				return resource.isFocused();
			case 7738:
				return resource.isSelected();
			default:
				return super.getBooleanProperty( resource, id );
		}
	}
	
	/**
	 * There are cases for 7600 and 7602 but none for 7601, so a write to that id reaches the
	 * superclass.
	 */
	public void setBooleanState( final ColorDividerResource resource, final int id, final boolean value )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7600:
				resource.setVisible( value );
				break;
			case 7602:
				resource.setFocused( value );
				break;
			case 7738:
				resource.setSelected( value );
				break;
			default:
				super.setBooleanState( resource, id, value );
				break;
		}
	}
	
	/**
	 * Only selection is handled here, through updateSelected; writes to the visible, enabled and
	 * focused ids go to the superclass.
	 */
	public void setBooleanProperty( final ColorDividerResource resource, final int id, final boolean value )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7738:
				resource.updateSelected( value );
				break;
			default:
				super.setBooleanProperty( resource, id, value );
				break;
		}
	}
	
	/**
	 * Bindings and targets (next method) cover all four boolean ids, each handed to the matching
	 * resource setter.
	 */
	public void setBooleanBinding( final ColorDividerResource resource, final int id, final ParameterValue target )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7600:
				resource.setVisibleBinding( target );
				break;
			case 7601:
				resource.setEnabledBinding( target );
				break;
			case 7602:
				resource.setFocusedBinding( target );
				break;
			case 7738:
				resource.setSelectedBinding( target );
				break;
			default:
				super.setBooleanBinding( resource, id, target );
				break;
		}
	}
	
	public void setBooleanTarget( final ColorDividerResource resource, final int id, final ParameterValue target )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7600:
				resource.setVisibleTarget( target );
				break;
			case 7601:
				resource.setEnabledTarget( target );
				break;
			case 7602:
				resource.setFocusedTarget( target );
				break;
			case 7738:
				resource.setSelectedTarget( target );
				break;
			default:
				super.setBooleanTarget( resource, id, target );
				break;
		}
	}
	
	/**
	 * Length, id 7736, is the only long id this widget handles; every long method passes any other
	 * id up.
	 */
	public void setLongBinding( final ColorDividerResource resource, final int id, final ParameterValue target )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7736:
				resource.setLengthBinding( target );
				break;
			default:
				super.setLongBinding( resource, id, target );
				break;
		}
	}
	
	public void setLongTarget( final ColorDividerResource resource, final int id, final ParameterValue target )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7736:
				resource.setLengthTarget( target );
				break;
			default:
				super.setLongTarget( resource, id, target );
				break;
		}
	}
	
	/**
	 * Assigns length straight to the field; setLongState uses setLength and setLongProperty uses
	 * updateLength instead.
	 */
	protected void applyLongState( final ColorDividerResource resource, final int id, final long value )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7736:
				resource.length = value;
				break;
			default:
				// The cast to the core Res type makes Java choose the superclass overload declared
				// for Res.
				super.applyLongState( (com.drarovan.ramona.core.Res) resource, id, value );
				break;
		}
	}
	
	public long getLongProperty( final ColorDividerResource resource, final int id )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7736:
				return resource.getLength();
			default:
				return super.getLongProperty( resource, id );
		}
	}
	
	/**
	 * Example: setLongState(resource, 7736, 40) calls resource.setLength(40), while the same call
	 * with id 7600 goes to super.setLongState.
	 */
	public void setLongState( final ColorDividerResource resource, final int id, final long value )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7736:
				resource.setLength( value );
				break;
			default:
				super.setLongState( (com.drarovan.ramona.core.Res) resource, id, value );
				break;
		}
	}
	
	public void setLongProperty( final ColorDividerResource resource, final int id, final long value )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7736:
				resource.updateLength( value );
				break;
			default:
				super.setLongProperty( (com.drarovan.ramona.core.Res) resource, id, value );
				break;
		}
	}
	
	/**
	 * Color, id 7737, uses the same three write paths: field assignment here, setColor in
	 * setColorState and updateColor in setColorProperty.
	 */
	protected void applyColorState( final ColorDividerResource resource, final int id, final Color2 value )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7737:
				resource.color = value;
				break;
			default:
				super.applyColorState( resource, id, value );
				break;
		}
	}
	
	/**
	 * Example: getColorProperty(resource, 7737) returns resource.getColor(); any other id, such as
	 * 7600, is answered by the superclass.
	 */
	public Color2 getColorProperty( final ColorDividerResource resource, final int id )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7737:
				return resource.getColor();
			default:
				return super.getColorProperty( resource, id );
		}
	}
	
	public void setColorState( final ColorDividerResource resource, final int id, final Color2 value )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7737:
				resource.setColor( value );
				break;
			default:
				super.setColorState( resource, id, value );
				break;
		}
	}
	
	public void setColorProperty( final ColorDividerResource resource, final int id, final Color2 value )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7737:
				resource.updateColor( value );
				break;
			default:
				super.setColorProperty( resource, id, value );
				break;
		}
	}
	
	public void setColorTarget( final ColorDividerResource resource, final int id, final ParameterValue target )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7737:
				resource.setColorTarget( target );
				break;
			default:
				super.setColorTarget( resource, id, target );
				break;
		}
	}
	
	public void setColorBinding( final ColorDividerResource resource, final int id, final ParameterValue target )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7737:
				resource.setColorBinding( target );
				break;
			default:
				super.setColorBinding( resource, id, target );
				break;
		}
	}
	
	/**
	 * The cast to ClipItemRef throws ClassCastException for any other kind of object; null passes
	 * through the cast into the field.
	 */
	protected void applyReferenceState( final ColorDividerResource resource, final int id, final ModelObject value )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 10523:
				resource.colorStyle = (ClipItemRef)value;
				break;
			default:
				super.applyReferenceState( resource, id, value );
				break;
		}
	}
	
	/**
	 * Also answers the inherited ids 7598 (parent) and 7605 (style) before falling back to the
	 * superclass.
	 */
	public ModelObject getReferenceProperty( final ColorDividerResource resource, final int id )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7598:
				return resource.getParent();
			case 7605:
				return resource.getStyle();
			case 10523:
				return resource.getColorStyle();
			default:
				return super.getReferenceProperty( resource, id );
		}
	}
	
	public void setReferenceState( final ColorDividerResource resource, final int id, final ModelObject value )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			// Parent must be a Target, while style and color style must be a ClipItemRef that is
			// then passed on as an ItemRef; a value of the wrong type throws ClassCastException.
			case 7598:
				resource.setParent( (Target)value );
				break;
			case 7605:
				resource.setStyle( (ItemRef)(ClipItemRef)value );
				break;
			case 10523:
				resource.setColorStyle( (ItemRef)(ClipItemRef)value );
				break;
			default:
				super.setReferenceState( resource, id, value );
				break;
		}
	}
	
	public void setReferenceProperty( final ColorDividerResource resource, final int id, final ModelObject value )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 10523:
				// Only color style has an update path here; property writes to the parent and
				// style ids go to the superclass.
				resource.updateColorStyle( (ClipItemRef)value );
				break;
			default:
				super.setReferenceProperty( resource, id, value );
				break;
		}
	}
	
	/**
	 * Targets and bindings (next method) cover parent, style and color style, the same three ids
	 * that setReferenceState handles.
	 */
	protected void setReferenceTarget( final ColorDividerResource resource, final int id, final ParameterValue target )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7598:
				resource.setParentTarget( target );
				break;
			case 7605:
				resource.setStyleTarget( target );
				break;
			case 10523:
				resource.setColorStyleTarget( target );
				break;
			default:
				super.setReferenceTarget( resource, id, target );
				break;
		}
	}
	
	protected void setReferenceBinding( final ColorDividerResource resource, final int id, final ParameterValue target )
	{
		assert( AssertUtil.check( resource != null ) );
		assert( AssertUtil.check( id != 0 ) );

		switch( id )
		{
			case 7598:
				resource.setParentBinding( target );
				break;
			case 7605:
				resource.setStyleBinding( target );
				break;
			case 10523:
				resource.setColorStyleBinding( target );
				break;
			default:
				super.setReferenceBinding( resource, id, target );
				break;
		}
	}
	
	// Overloads taking the generic resource types forward to the typed versions above.
	@Override
	protected void setReferenceBinding(Target res, int id, ParameterValue value) {
		// The cast makes this call resolve to the ColorDividerResource method above rather than
		// back to this one; a resource of another class throws ClassCastException.
		setReferenceBinding((ColorDividerResource)res, id, value);
	}
	@Override
	protected void setReferenceTarget(Target res, int id, ParameterValue value) {
		setReferenceTarget((ColorDividerResource)res, id, value);
	}
	@Override
	public void setReferenceProperty(Target res, int id, ModelObject value) {
		setReferenceProperty((ColorDividerResource)res, id, value);
	}
	@Override
	public void setReferenceState(Target res, int id, ModelObject value) {
		setReferenceState((ColorDividerResource)res, id, value);
	}
	@Override
	public ModelObject getReferenceProperty(Target res, int id) {
		return getReferenceProperty((ColorDividerResource)res, id);
	}
	@Override
	public void applyReferenceState(Target res, int id, ModelObject value) {
		applyReferenceState((ColorDividerResource)res, id, value);
	}
	@Override
	public void setBooleanTarget( Target res, int id, ParameterValue target )
	{
		setBooleanTarget((ColorDividerResource)res, id, target);
	}
	@Override
	public void setBooleanBinding( Target res, int id, ParameterValue target )
	{
		setBooleanBinding((ColorDividerResource)res, id, target);
	}
	@Override
	public void setBooleanProperty( Target res, int id, boolean value )
	{
		setBooleanProperty((ColorDividerResource)res, id, value);
	}
	@Override
	public void setBooleanState( Target res, int id, boolean value )
	{
		setBooleanState((ColorDividerResource)res, id, value);
	}
	@Override
	public boolean getBooleanProperty( Target res, int id )
	{
		return getBooleanProperty((ColorDividerResource)res, id);
	}
	@Override
	public void applyBooleanState( Target res, int id, boolean value )
	{
		applyBooleanState((ColorDividerResource)res, id, value);
	}	
	/**
	 * The same forwarding is repeated for the core Res parameter type, here covering reference,
	 * color, long and boolean methods.
	 */
	@Override
	protected void setReferenceBinding(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		setReferenceBinding((ColorDividerResource)res, id, value);
	}
	@Override
	protected void setReferenceTarget(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		setReferenceTarget((ColorDividerResource)res, id, value);
	}
	@Override
	public void setReferenceProperty(com.drarovan.ramona.core.Res res, int id, ModelObject value) {
		setReferenceProperty((ColorDividerResource)res, id, value);
	}
	@Override
	public void setReferenceState(com.drarovan.ramona.core.Res res, int id, ModelObject value) {
		setReferenceState((ColorDividerResource)res, id, value);
	}
	@Override
	public void applyReferenceState(com.drarovan.ramona.core.Res res, int id, ModelObject value) {
		applyReferenceState((ColorDividerResource)res, id, value);
	}
	@Override
	public ModelObject getReferenceProperty(com.drarovan.ramona.core.Res res, int id) {
		return getReferenceProperty((ColorDividerResource)res, id);
	}
	/**
	 * Color and long methods have forwarders only for the Res type; no Target versions of them
	 * appear in this class.
	 */
	@Override
	public void setColorBinding(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		setColorBinding((ColorDividerResource)res, id, value);
	}
	@Override
	public void setColorTarget(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		setColorTarget((ColorDividerResource)res, id, value);
	}
	@Override
	public void setColorProperty(com.drarovan.ramona.core.Res res, int id, Color2 value) {
		setColorProperty((ColorDividerResource)res, id, value);
	}
	@Override
	public void setColorState(com.drarovan.ramona.core.Res res, int id, Color2 value) {
		setColorState((ColorDividerResource)res, id, value);
	}
	@Override
	protected void applyColorState(com.drarovan.ramona.core.Res res, int id, Color2 value) {
		applyColorState((ColorDividerResource)res, id, value);
	}
	@Override
	public Color2 getColorProperty(com.drarovan.ramona.core.Res res, int id) {
		return getColorProperty((ColorDividerResource)res, id);
	}
	@Override
	public void setLongTarget(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		setLongTarget((ColorDividerResource)res, id, value);
	}
	@Override
	public void setLongBinding(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		setLongBinding((ColorDividerResource)res, id, value);
	}
	@Override
	public void setLongProperty(com.drarovan.ramona.core.Res res, int id, long value) {
		setLongProperty((ColorDividerResource)res, id, value);
	}
	@Override
	public void setLongState(com.drarovan.ramona.core.Res res, int id, long value) {
		setLongState((ColorDividerResource)res, id, value);
	}
	@Override
	protected void applyLongState(com.drarovan.ramona.core.Res res, int id, long value) {
		applyLongState((ColorDividerResource)res, id, value);
	}
	@Override
	public long getLongProperty(com.drarovan.ramona.core.Res res, int id) {
		return getLongProperty((ColorDividerResource)res, id);
	}
	@Override
	public void setBooleanTarget(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		setBooleanTarget((ColorDividerResource)res, id, value);
	}
	@Override
	public void setBooleanBinding(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		setBooleanBinding((ColorDividerResource)res, id, value);
	}
	@Override
	public void setBooleanProperty(com.drarovan.ramona.core.Res res, int id, boolean value) {
		setBooleanProperty((ColorDividerResource)res, id, value);
	}
	@Override
	public void setBooleanState(com.drarovan.ramona.core.Res res, int id, boolean value) {
		setBooleanState((ColorDividerResource)res, id, value);
	}
	@Override
	public void applyBooleanState(com.drarovan.ramona.core.Res res, int id, boolean value) {
		applyBooleanState((ColorDividerResource)res, id, value);
	}
	@Override
	public boolean getBooleanProperty(com.drarovan.ramona.core.Res res, int id) {
		return getBooleanProperty((ColorDividerResource)res, id);
	}
	@Override
	protected ModelObject createResource() {
		// Each call yields a new ColorDividerResource through newResource, so no two calls return
		// the same object.
		return newResource();
	}
}
