/*
 * Describes the seventeen resize-related properties of a cell widget type and routes each read,
 * write, update, bind and unbind of them by numeric id to a ResizableCellState. Each property
 * object is created lazily by its getter and cached in a static field. collectProperties lists
 * them after the inherited ones. Every accessor switches on the id: ids 7770 to 7786 map to
 * members of the state, and any id without a case goes to the same accessor in the base class. The
 * accessors come in families per value kind (boolean, float, long, object): raw field write,
 * setter, update, bind and unbind. A new property therefore needs a getter, a collectProperties
 * entry and a case in each family of its kind.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Declares the properties of a resizable cell widget and dispatches property access by id
 * to the matching members of {@link ResizableCellState}.
 */
public class ResizableCellWidget extends CellWidgetBase<ResizableCellState>
{
	/**
	 * The only descriptor of this type, since the constructor is private. Every property getter
	 * passes it as the owning type.
	 */
	public static final ResizableCellWidget INSTANCE = new ResizableCellWidget();
	/**
	 * Each cached property starts null and is built on the first call to its getter. Static
	 * initializers run in textual order, so these null assignments run after INSTANCE has been
	 * constructed.
	 */
	private static FloatParam resizeHandleWidthProp = null;
	private static LongProperty userPixelWidthProp = null;
	private static LongProperty userDipWidthProp = null;
	private static LongProperty userPixelHeightProp = null;
	private static LongProperty userDipHeightProp = null;
	private static BooleanParameter2 isHorizResizingEnabledProp = null;
	private static BooleanParameter2 shouldEnableHorizResizingProp = null;
	private static BooleanParameter2 shouldUseResizedWidthProp = null;
	private static BooleanParameter2 isVertResizingEnabledProp = null;
	private static BooleanParameter2 shouldEnableVertResizingProp = null;
	private static BooleanParameter2 shouldUseResizedHeightProp = null;
	private static EnumParameter2 verticalResizeModeProp = null;
	private static EnumParameter2 horizontalResizeModeProp = null;
	private static BooleanParameter2 shouldQuantizeWidthProp = null;
	private static BooleanParameter2 shouldQuantizeHeightProp = null;
	private static BooleanParameter2 shouldClipHorizontallyProp = null;
	private static BooleanParameter2 shouldClipVerticallyProp = null;

	/**
	 * Private, so INSTANCE is the only object of this class. The string and number are handed
	 * unchanged to the CellWidgetBase constructor.
	 */
	private ResizableCellWidget()
	{
		super("resizable_cell_widget", 2144);
	}

	/**
	 * Records the base type's singleton as this type's parent descriptor through setSuperClass.
	 */
	@Override
	public void initSuperClass()
	{
		setSuperClass(CellWidgetBase.INSTANCE);
	}

	/**
	 * Builds the full property list for this type, with inherited entries first and then this
	 * type's entries in id order 7770 to 7786. Calling each getter here also forces that property
	 * to be created.
	 */
	@Override
	protected void collectProperties(List properties)
	{
		// Calling the base first keeps every inherited property ahead of this type's own entries
		// in the list.
		super.collectProperties(properties);
		addProperty(this.getResizeHandleWidth(), properties);
		addProperty(this.getUserDefinedPixelWidth(), properties);
		addProperty(this.getUserDefinedDipWidth(), properties);
		addProperty(this.getUserDefinedPixelHeight(), properties);
		addProperty(this.getUserDefinedDipHeight(), properties);
		addProperty(this.getIsHorizResizingEnabled(), properties);
		addProperty(this.getShouldEnableHorizResizingWhenUserResizes(), properties);
		addProperty(this.getShouldUseResizedWidthWhenResizingDisabled(), properties);
		addProperty(this.getIsVertResizingEnabled(), properties);
		addProperty(this.getShouldEnableVertResizingWhenUserResizes(), properties);
		addProperty(this.getShouldUseResizedHeightWhenResizingDisabled(), properties);
		addProperty(this.getVerticalResizeMode(), properties);
		addProperty(this.getHorizontalResizeMode(), properties);
		addProperty(this.getShouldQuantizeWidth(), properties);
		addProperty(this.getShouldQuantizeHeight(), properties);
		addProperty(this.getShouldClipHorizontally(), properties);
		addProperty(this.getShouldClipVertically(), properties);
	}

	/**
	 * Adds nothing to the base initialization; it only delegates.
	 */
	@Override
	public void initialize()
	{
		super.initialize();
	}

	@Override
	public Class getInstanceClass()
	{
		return ResizableCellState.class;
	}

	/**
	 * Returns a new state object on each call, whereas getDefaultInstance returns whatever
	 * ResizableCellState.getDefault supplies.
	 */
	@Override
	protected ResizableCellState createInstance()
	{
		return new ResizableCellState();
	}

	/**
	 * Together with isAbstract returning false, this marks the type as one whose states can be
	 * created through createInstance.
	 */
	@Override
	public boolean isInstantiable()
	{
		return true;
	}

	@Override
	public ResizableCellState getDefaultInstance()
	{
		return ResizableCellState.getDefault();
	}

	@Override
	public boolean isAbstract()
	{
		return false;
	}

	/**
	 * Lazily builds the float property with id 7770 and default 5.0, and passes null for the last
	 * two arguments. Later calls return the cached object.
	 */
	public FloatParam getResizeHandleWidth()
	{
		// A null field means the property is not yet created. Once set, the field is not
		// reassigned anywhere in this class, so every later call returns the same object.
		if (resizeHandleWidthProp == null) {
			// The arguments are name, id, owning type, default value, a number that every property
			// here also receives, and two null values.
			resizeHandleWidthProp = new FloatParam("resize_handle_width", 7770, INSTANCE, 5.0F, 394, null, null);
		}

		// Evaluated only when the JVM runs with assertions enabled, so it costs nothing otherwise.
		assert AssertUtil.check(resizeHandleWidthProp != null);

		return resizeHandleWidthProp;
	}

	/**
	 * The four long properties, ids 7771 to 7774, all default to 0 and span Long.MIN_VALUE to
	 * Long.MAX_VALUE, so their bounds exclude no long value.
	 */
	public LongProperty getUserDefinedPixelWidth()
	{
		if (userPixelWidthProp == null) {
			userPixelWidthProp = new LongProperty("user_defined_pixel_width", 7771, INSTANCE, 0L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
		}

		assert AssertUtil.check(userPixelWidthProp != null);

		return userPixelWidthProp;
	}

	public LongProperty getUserDefinedDipWidth()
	{
		if (userDipWidthProp == null) {
			userDipWidthProp = new LongProperty("user_defined_dip_width", 7772, INSTANCE, 0L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
		}

		assert AssertUtil.check(userDipWidthProp != null);

		return userDipWidthProp;
	}

	public LongProperty getUserDefinedPixelHeight()
	{
		if (userPixelHeightProp == null) {
			userPixelHeightProp = new LongProperty("user_defined_pixel_height", 7773, INSTANCE, 0L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
		}

		assert AssertUtil.check(userPixelHeightProp != null);

		return userPixelHeightProp;
	}

	public LongProperty getUserDefinedDipHeight()
	{
		if (userDipHeightProp == null) {
			userDipHeightProp = new LongProperty("user_defined_dip_height", 7774, INSTANCE, 0L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
		}

		assert AssertUtil.check(userDipHeightProp != null);

		return userDipHeightProp;
	}

	/**
	 * Boolean defaults: ids 7775, 7777, 7778 and 7780 default to true; 7776, 7779 and 7783 to 7786
	 * default to false.
	 */
	public BooleanParameter2 getIsHorizResizingEnabled()
	{
		if (isHorizResizingEnabledProp == null) {
			isHorizResizingEnabledProp = new BooleanParameter2("is_horiz_resizing_enabled", 7775, INSTANCE, true, 394);
		}

		assert AssertUtil.check(isHorizResizingEnabledProp != null);

		return isHorizResizingEnabledProp;
	}

	public BooleanParameter2 getShouldEnableHorizResizingWhenUserResizes()
	{
		if (shouldEnableHorizResizingProp == null) {
			shouldEnableHorizResizingProp = new BooleanParameter2("should_enable_horiz_resizing_when_user_resizes", 7776, INSTANCE, false, 394);
		}

		assert AssertUtil.check(shouldEnableHorizResizingProp != null);

		return shouldEnableHorizResizingProp;
	}

	public BooleanParameter2 getShouldUseResizedWidthWhenResizingDisabled()
	{
		if (shouldUseResizedWidthProp == null) {
			shouldUseResizedWidthProp = new BooleanParameter2("should_use_resized_width_when_resizing_disabled", 7777, INSTANCE, true, 394);
		}

		assert AssertUtil.check(shouldUseResizedWidthProp != null);

		return shouldUseResizedWidthProp;
	}

	public BooleanParameter2 getIsVertResizingEnabled()
	{
		if (isVertResizingEnabledProp == null) {
			isVertResizingEnabledProp = new BooleanParameter2("is_vert_resizing_enabled", 7778, INSTANCE, true, 394);
		}

		assert AssertUtil.check(isVertResizingEnabledProp != null);

		return isVertResizingEnabledProp;
	}

	public BooleanParameter2 getShouldEnableVertResizingWhenUserResizes()
	{
		if (shouldEnableVertResizingProp == null) {
			shouldEnableVertResizingProp = new BooleanParameter2("should_enable_vert_resizing_when_user_resizes", 7779, INSTANCE, false, 394);
		}

		assert AssertUtil.check(shouldEnableVertResizingProp != null);

		return shouldEnableVertResizingProp;
	}

	public BooleanParameter2 getShouldUseResizedHeightWhenResizingDisabled()
	{
		if (shouldUseResizedHeightProp == null) {
			shouldUseResizedHeightProp = new BooleanParameter2("should_use_resized_height_when_resizing_disabled", 7780, INSTANCE, true, 394);
		}

		assert AssertUtil.check(shouldUseResizedHeightProp != null);

		return shouldUseResizedHeightProp;
	}

	/**
	 * The enum type object is passed along with its value at index 0, which serves as the default
	 * mode.
	 */
	public EnumParameter2 getVerticalResizeMode()
	{
		if (verticalResizeModeProp == null) {
			verticalResizeModeProp = new EnumParameter2("vertical_resize_mode", 7781, INSTANCE, VerticalResizeMode.INSTANCE, VerticalResizeMode.INSTANCE.getValue(0), 394);
		}

		assert AssertUtil.check(verticalResizeModeProp != null);

		return verticalResizeModeProp;
	}

	/**
	 * Mirrors the vertical mode property, using HorizontalResizeMode and id 7782.
	 */
	public EnumParameter2 getHorizontalResizeMode()
	{
		if (horizontalResizeModeProp == null) {
			horizontalResizeModeProp = new EnumParameter2("horizontal_resize_mode", 7782, INSTANCE, HorizontalResizeMode.INSTANCE, HorizontalResizeMode.INSTANCE.getValue(0), 394);
		}

		assert AssertUtil.check(horizontalResizeModeProp != null);

		return horizontalResizeModeProp;
	}

	public BooleanParameter2 getShouldQuantizeWidth()
	{
		if (shouldQuantizeWidthProp == null) {
			shouldQuantizeWidthProp = new BooleanParameter2("should_quantize_width", 7783, INSTANCE, false, 394);
		}

		assert AssertUtil.check(shouldQuantizeWidthProp != null);

		return shouldQuantizeWidthProp;
	}

	public BooleanParameter2 getShouldQuantizeHeight()
	{
		if (shouldQuantizeHeightProp == null) {
			shouldQuantizeHeightProp = new BooleanParameter2("should_quantize_height", 7784, INSTANCE, false, 394);
		}

		assert AssertUtil.check(shouldQuantizeHeightProp != null);

		return shouldQuantizeHeightProp;
	}

	public BooleanParameter2 getShouldClipHorizontally()
	{
		if (shouldClipHorizontallyProp == null) {
			shouldClipHorizontallyProp = new BooleanParameter2("should_clip_horizontally", 7785, INSTANCE, false, 394);
		}

		assert AssertUtil.check(shouldClipHorizontallyProp != null);

		return shouldClipHorizontallyProp;
	}

	public BooleanParameter2 getShouldClipVertically()
	{
		if (shouldClipVerticallyProp == null) {
			shouldClipVerticallyProp = new BooleanParameter2("should_clip_vertically", 7786, INSTANCE, false, 394);
		}

		assert AssertUtil.check(shouldClipVerticallyProp != null);

		return shouldClipVerticallyProp;
	}

	// Writes the field directly, without going through the state's setters.
	@Override
	protected void setBooleanField(ResizableCellState state, int propertyId, boolean value)
	{
		// With assertions off, a null state is not rejected here, and an id of 0 simply reaches
		// the default branch.
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		// Only the ten own boolean ids are written here. Ids 7600 to 7602, which the boolean
		// accessors below do handle, go to the base class like any unlisted id.
		switch (propertyId) {
		case 7775:
			state.horizResizingEnabled = value;
			break;
		case 7776:
			state.shouldEnableHorizResizingWhenUserResizes = value;
			break;
		case 7777:
			state.shouldUseResizedWidthWhenResizingDisabled = value;
			break;
		case 7778:
			state.vertResizingEnabled = value;
			break;
		case 7779:
			state.shouldEnableVertResizingWhenUserResizes = value;
			break;
		case 7780:
			state.shouldUseResizedHeightWhenResizingDisabled = value;
			break;
		case 7783:
			state.shouldQuantizeWidth = value;
			break;
		case 7784:
			state.shouldQuantizeHeight = value;
			break;
		case 7785:
			state.shouldClipHorizontally = value;
			break;
		case 7786:
			state.shouldClipVertically = value;
			break;
		default:
			super.setBooleanField(state, propertyId, value);
		}

	}

	/**
	 * Reads go through the state's getters, not the raw fields. This method also answers the three
	 * ids 7600 to 7602 itself: for example, id 7601 returns state.isHovered() without consulting
	 * the base class.
	 */
	@Override
	public boolean getBooleanValue(ResizableCellState state, int propertyId)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7600:
			return state.isEnabled();
		case 7601:
			return state.isHovered();
		case 7602:
			return state.isVisible();
		case 7775:
			return state.isHorizResizingEnabled();
		case 7776:
			return state.shouldEnableHorizResizingWhenUserResizes();
		case 7777:
			return state.shouldUseResizedWidthWhenResizingDisabled();
		case 7778:
			return state.isVertResizingEnabled();
		case 7779:
			return state.shouldEnableVertResizingWhenUserResizes();
		case 7780:
			return state.shouldUseResizedHeightWhenResizingDisabled();
		case 7783:
			return state.shouldQuantizeWidth();
		case 7784:
			return state.shouldQuantizeHeight();
		case 7785:
			return state.shouldClipHorizontally();
		case 7786:
			return state.shouldClipVertically();
		}

		// Reached only for ids with no case above, since every case returns.
		return super.getBooleanValue(state, propertyId);
	}

	/**
	 * Id 7601 shares the default branch, so a write to it is handled by the base class. Ids 7600
	 * and 7602 call setEnabled and setVisible on the state here.
	 */
	@Override
	public void setBooleanValue(ResizableCellState state, int propertyId, boolean value)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7600:
			state.setEnabled(value);
			break;
		// The shared 7601/default block sits mid-switch, so its break is what keeps it from
		// running on into the 7602 case.
		case 7601:
		default:
			super.setBooleanValue(state, propertyId, value);
			break;
		case 7602:
			state.setVisible(value);
			break;
		case 7775:
			state.setHorizResizingEnabled(value);
			break;
		case 7776:
			state.setShouldEnableHorizResizingWhenUserResizes(value);
			break;
		case 7777:
			state.setShouldUseResizedWidthWhenResizingDisabled(value);
			break;
		case 7778:
			state.setVertResizingEnabled(value);
			break;
		case 7779:
			state.setShouldEnableVertResizingWhenUserResizes(value);
			break;
		case 7780:
			state.setShouldUseResizedHeightWhenResizingDisabled(value);
			break;
		case 7783:
			state.setShouldQuantizeWidth(value);
			break;
		case 7784:
			state.setShouldQuantizeHeight(value);
			break;
		case 7785:
			state.setShouldClipHorizontally(value);
			break;
		// The last case has no break. Any case added after it needs one placed before the new
		// label.
		case 7786:
			state.setShouldClipVertically(value);
		}

	}

	/**
	 * Calls the state's update methods for the ten own boolean ids. Ids 7600 to 7602 are not
	 * listed, so they go to the base class along with every other id.
	 */
	@Override
	public void updateBooleanValue(ResizableCellState state, int propertyId, boolean value)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7775:
			state.updateHorizResizingEnabled(value);
			break;
		case 7776:
			state.updateShouldEnableHorizResizingWhenUserResizes(value);
			break;
		case 7777:
			state.updateShouldUseResizedWidthWhenResizingDisabled(value);
			break;
		case 7778:
			state.updateVertResizingEnabled(value);
			break;
		case 7779:
			state.updateShouldEnableVertResizingWhenUserResizes(value);
			break;
		case 7780:
			state.updateShouldUseResizedHeightWhenResizingDisabled(value);
			break;
		case 7783:
			state.updateShouldQuantizeWidth(value);
			break;
		case 7784:
			state.updateShouldQuantizeHeight(value);
			break;
		case 7785:
			state.updateShouldClipHorizontally(value);
			break;
		case 7786:
			state.updateShouldClipVertically(value);
			break;
		default:
			super.updateBooleanValue(state, propertyId, value);
		}

	}

	/**
	 * Attaches parameterValue to the state member chosen by the id. The list covers 7600 to 7602
	 * plus the ten own boolean ids.
	 */
	@Override
	public void bindBooleanValue(ResizableCellState state, int propertyId, ParameterValue parameterValue)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7600:
			state.bindEnabled(parameterValue);
			break;
		case 7601:
			state.bindHovered(parameterValue);
			break;
		case 7602:
			state.bindVisible(parameterValue);
			break;
		case 7775:
			state.bindHorizResizingEnabled(parameterValue);
			break;
		case 7776:
			state.bindShouldEnableHorizResizingWhenUserResizes(parameterValue);
			break;
		case 7777:
			state.bindShouldUseResizedWidthWhenResizingDisabled(parameterValue);
			break;
		case 7778:
			state.bindVertResizingEnabled(parameterValue);
			break;
		case 7779:
			state.bindShouldEnableVertResizingWhenUserResizes(parameterValue);
			break;
		case 7780:
			state.bindShouldUseResizedHeightWhenResizingDisabled(parameterValue);
			break;
		case 7783:
			state.bindShouldQuantizeWidth(parameterValue);
			break;
		case 7784:
			state.bindShouldQuantizeHeight(parameterValue);
			break;
		case 7785:
			state.bindShouldClipHorizontally(parameterValue);
			break;
		case 7786:
			state.bindShouldClipVertically(parameterValue);
			break;
		default:
			super.bindBooleanValue(state, propertyId, parameterValue);
		}

	}

	/**
	 * Its id list matches bindBooleanValue, so each binding made there can be removed here. Keep
	 * the two lists in step when adding ids.
	 */
	@Override
	public void unbindBooleanValue(ResizableCellState state, int propertyId, ParameterValue parameterValue)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7600:
			state.unbindEnabled(parameterValue);
			break;
		case 7601:
			state.unbindHovered(parameterValue);
			break;
		case 7602:
			state.unbindVisible(parameterValue);
			break;
		case 7775:
			state.unbindHorizResizingEnabled(parameterValue);
			break;
		case 7776:
			state.unbindShouldEnableHorizResizingWhenUserResizes(parameterValue);
			break;
		case 7777:
			state.unbindShouldUseResizedWidthWhenResizingDisabled(parameterValue);
			break;
		case 7778:
			state.unbindVertResizingEnabled(parameterValue);
			break;
		case 7779:
			state.unbindShouldEnableVertResizingWhenUserResizes(parameterValue);
			break;
		case 7780:
			state.unbindShouldUseResizedHeightWhenResizingDisabled(parameterValue);
			break;
		case 7783:
			state.unbindShouldQuantizeWidth(parameterValue);
			break;
		case 7784:
			state.unbindShouldQuantizeHeight(parameterValue);
			break;
		case 7785:
			state.unbindShouldClipHorizontally(parameterValue);
			break;
		case 7786:
			state.unbindShouldClipVertically(parameterValue);
			break;
		default:
			super.unbindBooleanValue(state, propertyId, parameterValue);
		}

	}

	/**
	 * Only 7770 is stored here, straight into resizeHandleWidth. The cast to Res sets the
	 * argument's static type when choosing which base method receives the other ids.
	 */
	@Override
	protected void setFloatField(ResizableCellState state, int propertyId, float value)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7770:
			state.resizeHandleWidth = value;
			break;
		default:
			super.setFloatField((Res)state, propertyId, value);
		}

	}

	/**
	 * For example, id 7770 returns state.getResizeHandleWidth(). Any other id, including a long or
	 * boolean id passed by mistake, is answered by the base class.
	 */
	@Override
	public float getFloatValue(ResizableCellState state, int propertyId)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7770:
			return state.getResizeHandleWidth();
		default:
			return super.getFloatValue(state, propertyId);
		}
	}

	/**
	 * Routes 7770 through the state's setter, unlike setFloatField, which assigns the field.
	 */
	@Override
	public void setFloatValue(ResizableCellState state, int propertyId, float value)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7770:
			state.setResizeHandleWidth(value);
			break;
		default:
			super.setFloatValue((Res)state, propertyId, value);
		}

	}

	/**
	 * Routes 7770 through the state's update method; all other ids go to the base class.
	 */
	@Override
	public void updateFloatValue(ResizableCellState state, int propertyId, float value)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7770:
			state.updateResizeHandleWidth(value);
			break;
		default:
			super.updateFloatValue((Res)state, propertyId, value);
		}

	}

	/**
	 * Only id 7770 binds here. unbindFloatValue below mirrors this one id.
	 */
	@Override
	public void bindFloatValue(ResizableCellState state, int propertyId, ParameterValue parameterValue)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7770:
			state.bindResizeHandleWidth(parameterValue);
			break;
		default:
			super.bindFloatValue(state, propertyId, parameterValue);
		}

	}

	/**
	 * Removes a binding made through bindFloatValue for id 7770.
	 */
	@Override
	public void unbindFloatValue(ResizableCellState state, int propertyId, ParameterValue parameterValue)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7770:
			state.unbindResizeHandleWidth(parameterValue);
			break;
		default:
			super.unbindFloatValue(state, propertyId, parameterValue);
		}

	}

	/**
	 * Writes one of the four size fields directly. For example, id 7773 with value 120 stores 120
	 * in userDefinedPixelHeight without any setter, and this method applies no range check.
	 */
	@Override
	protected void setLongField(ResizableCellState state, int propertyId, long value)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7771:
			state.userDefinedPixelWidth = value;
			break;
		case 7772:
			state.userDefinedDipWidth = value;
			break;
		case 7773:
			state.userDefinedPixelHeight = value;
			break;
		case 7774:
			state.userDefinedDipHeight = value;
			break;
		default:
			super.setLongField((Res)state, propertyId, value);
		}

	}

	/**
	 * Ids 7771 to 7774 read the four size getters. Any other id is answered by the base class.
	 */
	@Override
	public long getLongValue(ResizableCellState state, int propertyId)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7771:
			return state.getUserDefinedPixelWidth();
		case 7772:
			return state.getUserDefinedDipWidth();
		case 7773:
			return state.getUserDefinedPixelHeight();
		case 7774:
			return state.getUserDefinedDipHeight();
		default:
			return super.getLongValue(state, propertyId);
		}
	}

	/**
	 * For example, setLongValue(state, 7772, 40) calls state.setUserDefinedDipWidth(40). Id 7775
	 * is a boolean id with no case here, so it is passed to the base class.
	 */
	@Override
	public void setLongValue(ResizableCellState state, int propertyId, long value)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7771:
			state.setUserDefinedPixelWidth(value);
			break;
		case 7772:
			state.setUserDefinedDipWidth(value);
			break;
		case 7773:
			state.setUserDefinedPixelHeight(value);
			break;
		case 7774:
			state.setUserDefinedDipHeight(value);
			break;
		default:
			super.setLongValue((Res)state, propertyId, value);
		}

	}

	/**
	 * Same four ids as setLongValue, but calls the state's update methods instead of its setters.
	 */
	@Override
	public void updateLongValue(ResizableCellState state, int propertyId, long value)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7771:
			state.updateUserDefinedPixelWidth(value);
			break;
		case 7772:
			state.updateUserDefinedDipWidth(value);
			break;
		case 7773:
			state.updateUserDefinedPixelHeight(value);
			break;
		case 7774:
			state.updateUserDefinedDipHeight(value);
			break;
		default:
			super.updateLongValue((Res)state, propertyId, value);
		}

	}

	/**
	 * Binds a ParameterValue to one of the four size members. unbindLongValue lists the same ids.
	 */
	@Override
	public void bindLongValue(ResizableCellState state, int propertyId, ParameterValue parameterValue)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7771:
			state.bindUserDefinedPixelWidth(parameterValue);
			break;
		case 7772:
			state.bindUserDefinedDipWidth(parameterValue);
			break;
		case 7773:
			state.bindUserDefinedPixelHeight(parameterValue);
			break;
		case 7774:
			state.bindUserDefinedDipHeight(parameterValue);
			break;
		default:
			super.bindLongValue(state, propertyId, parameterValue);
		}

	}

	/**
	 * Mirrors bindLongValue, so any size binding made there can be removed here.
	 */
	@Override
	public void unbindLongValue(ResizableCellState state, int propertyId, ParameterValue parameterValue)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7771:
			state.unbindUserDefinedPixelWidth(parameterValue);
			break;
		case 7772:
			state.unbindUserDefinedDipWidth(parameterValue);
			break;
		case 7773:
			state.unbindUserDefinedPixelHeight(parameterValue);
			break;
		case 7774:
			state.unbindUserDefinedDipHeight(parameterValue);
			break;
		default:
			super.unbindLongValue(state, propertyId, parameterValue);
		}

	}

	/**
	 * The value is cast to the mode type matching the id. A value of an unrelated type throws
	 * ClassCastException, while null passes the cast and is stored as null.
	 */
	@Override
	protected void setObjectField(ResizableCellState state, int propertyId, NamedBinding value)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7781:
			state.verticalResizeMode = (VerticalResizeModeValue)value;
			break;
		case 7782:
			state.horizontalResizeMode = (HorizontalResizeModeValue)value;
			break;
		default:
			super.setObjectField(state, propertyId, value);
		}

	}

	/**
	 * Answers 7603 with state.getBinding() and 7781/7782 with the two resize modes. Ids 7604
	 * through 7769 are listed only to share the default break, so they, like any unlisted id,
	 * leave the switch and are answered by the base class.
	 */
	@Override
	public NamedBinding getObjectValue(ResizableCellState state, int propertyId)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7603:
			return state.getBinding();
		case 7604:
		case 7605:
		case 7606:
		case 7607:
		case 7608:
		case 7609:
		case 7610:
		case 7611:
		case 7612:
		case 7613:
		case 7614:
		case 7615:
		case 7616:
		case 7617:
		case 7618:
		case 7619:
		case 7620:
		case 7621:
		case 7622:
		case 7623:
		case 7624:
		case 7625:
		case 7626:
		case 7627:
		case 7628:
		case 7629:
		case 7630:
		case 7631:
		case 7632:
		case 7633:
		case 7634:
		case 7635:
		case 7636:
		case 7637:
		case 7638:
		case 7639:
		case 7640:
		case 7641:
		case 7642:
		case 7643:
		case 7644:
		case 7645:
		case 7646:
		case 7647:
		case 7648:
		case 7649:
		case 7650:
		case 7651:
		case 7652:
		case 7653:
		case 7654:
		case 7655:
		case 7656:
		case 7657:
		case 7658:
		case 7659:
		case 7660:
		case 7661:
		case 7662:
		case 7663:
		case 7664:
		case 7665:
		case 7666:
		case 7667:
		case 7668:
		case 7669:
		case 7670:
		case 7671:
		case 7672:
		case 7673:
		case 7674:
		case 7675:
		case 7676:
		case 7677:
		case 7678:
		case 7679:
		case 7680:
		case 7681:
		case 7682:
		case 7683:
		case 7684:
		case 7685:
		case 7686:
		case 7687:
		case 7688:
		case 7689:
		case 7690:
		case 7691:
		case 7692:
		case 7693:
		case 7694:
		case 7695:
		case 7696:
		case 7697:
		case 7698:
		case 7699:
		case 7700:
		case 7701:
		case 7702:
		case 7703:
		case 7704:
		case 7705:
		case 7706:
		case 7707:
		case 7708:
		case 7709:
		case 7710:
		case 7711:
		case 7712:
		case 7713:
		case 7714:
		case 7715:
		case 7716:
		case 7717:
		case 7718:
		case 7719:
		case 7720:
		case 7721:
		case 7722:
		case 7723:
		case 7724:
		case 7725:
		case 7726:
		case 7727:
		case 7728:
		case 7729:
		case 7730:
		case 7731:
		case 7732:
		case 7733:
		case 7734:
		case 7735:
		case 7736:
		case 7737:
		case 7738:
		case 7739:
		case 7740:
		case 7741:
		case 7742:
		case 7743:
		case 7744:
		case 7745:
		case 7746:
		case 7747:
		case 7748:
		case 7749:
		case 7750:
		case 7751:
		case 7752:
		case 7753:
		case 7754:
		case 7755:
		case 7756:
		case 7757:
		case 7758:
		case 7759:
		case 7760:
		case 7761:
		case 7762:
		case 7763:
		case 7764:
		case 7765:
		case 7766:
		case 7767:
		case 7768:
		case 7769:
		// The break exits the switch to the base-class call below it. The 7781 and 7782 labels
		// that follow still match, because the order of labels in a switch does not affect which
		// one matches.
		default:
			break;
		case 7781:
			return state.getVerticalResizeMode();
		case 7782:
			return state.getHorizontalResizeMode();
		}

		// Reached for every id that has no returning case above.
		return super.getObjectValue(state, propertyId);
	}

	/**
	 * Uses the same casts as setObjectField, but calls the state's setters. Id 7603 has no case
	 * here even though getObjectValue reads it, so a write to it goes to the base class.
	 */
	@Override
	public void setObjectValue(ResizableCellState state, int propertyId, NamedBinding value)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7781:
			state.setVerticalResizeMode((VerticalResizeModeValue)value);
			break;
		case 7782:
			state.setHorizontalResizeMode((HorizontalResizeModeValue)value);
			break;
		default:
			super.setObjectValue((Res)state, propertyId, value);
		}

	}

	/**
	 * Same casts as setObjectValue, routed to the state's update methods. A value of the wrong
	 * mode type throws ClassCastException before any update.
	 */
	@Override
	public void updateObjectValue(ResizableCellState state, int propertyId, NamedBinding value)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7781:
			state.updateVerticalResizeMode((VerticalResizeModeValue)value);
			break;
		case 7782:
			state.updateHorizontalResizeMode((HorizontalResizeModeValue)value);
			break;
		default:
			super.updateObjectValue(state, propertyId, value);
		}

	}

	/**
	 * Only the two mode ids bind here; the base class binds every other id.
	 */
	@Override
	public void bindObjectValue(ResizableCellState state, int propertyId, ParameterValue parameterValue)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7781:
			state.bindVerticalResizeMode(parameterValue);
			break;
		case 7782:
			state.bindHorizontalResizeMode(parameterValue);
			break;
		default:
			super.bindObjectValue(state, propertyId, parameterValue);
		}

	}

	/**
	 * Mirrors bindObjectValue for ids 7781 and 7782, so their bindings can be removed here.
	 */
	@Override
	public void unbindObjectValue(ResizableCellState state, int propertyId, ParameterValue parameterValue)
	{
		assert AssertUtil.check(state != null);

		assert AssertUtil.check(propertyId != 0);

		switch (propertyId) {
		case 7781:
			state.unbindVerticalResizeMode(parameterValue);
			break;
		case 7782:
			state.unbindHorizontalResizeMode(parameterValue);
			break;
		default:
			super.unbindObjectValue(state, propertyId, parameterValue);
		}

	}
}
