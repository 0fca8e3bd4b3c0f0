/*
 * Describes the properties of a splitter widget: two child widgets shown side by side or stacked,
 * a divider with a width and a position, auto-hide and hidden flags for each child, and two
 * adjusting signals. SplitterWidget is a singleton spec. Each property is a lazily built static
 * descriptor, and each descriptor's numeric id is the case label the typed dispatch methods use.
 * Those methods take a SplitterWidgetState, match the id and read, write, bind or apply the
 * matching state member. Any id they do not recognise goes to the WidgetSpec superclass, so
 * inherited properties keep working.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import java.util.List;

/**
 * Holds no per-widget data of its own; every value lives in the SplitterWidgetState passed to each
 * call, so one spec object serves every splitter.
 */
public class SplitterWidget extends WidgetSpec {

  /**
   * The shared spec object; every property descriptor below is created with it as its owner.
   */
  public static final SplitterWidget INSTANCE = new SplitterWidget();

  /**
   * Private so that outside code uses INSTANCE; it registers the spec under its type name and type
   * id.
   */
  private SplitterWidget() {
    super("splitter_widget", 0x0000092F);
  }

  /**
   * Lets a subclass register under its own name and id while inheriting all the splitter
   * properties and dispatch cases.
   */
  protected SplitterWidget(final String p_name, final int p_id) {
    super(p_name, p_id);
  }

  @Override
  public void initProperties() {
    // Takes its starting property setup from the base widget spec, then addProperties appends the
    // splitter-specific ones.
    initWith(WidgetSpec.INSTANCE);
  }

  @Override
  protected void addProperties(final List p_list) {
    // Adds the inherited properties first, so the base widget's entries come before the splitter's
    // in the list.
    super.addProperties(p_list);
    // Calling each accessor here also builds the descriptor on first use. The append order of
    // these calls is the order of the splitter's properties in the list.
    addProperty(isHorizontal(), p_list);
    addProperty(firstWidget(), p_list);
    addProperty(secondWidget(), p_list);
    addProperty(splitterWidth(), p_list);
    addProperty(hiddenSplitterWidth(), p_list);
    addProperty(resizeMode(), p_list);
    addProperty(quantizationMode(), p_list);
    addProperty(splitterPosition(), p_list);
    addProperty(actualSplitterPosition(), p_list);
    addProperty(isFirstWidgetAutoHideable(), p_list);
    addProperty(isSecondWidgetAutoHideable(), p_list);
    addProperty(isFirstWidgetHidden(), p_list);
    addProperty(isSecondWidgetHidden(), p_list);
    addProperty(startedAdjusting(), p_list);
    addProperty(finishedAdjusting(), p_list);
  }

  @Override
  public void reset() {
    // Adds nothing of its own; all reset work is done by the superclass.
    super.reset();
  }

  @Override
  public Class getInstanceClass() {
    // Must stay consistent with createState, which builds objects of this same class.
    return SplitterWidgetState.class;
  }

  /**
   * Returns a new, empty state object on each call; it is never cached or shared.
   */
  protected SplitterWidgetState createState() {
    return new SplitterWidgetState();
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  /**
   * Static and created lazily, so one descriptor is shared by every splitter state; the same
   * pattern holds for each property and signal field below.
   */
  private static BooleanParameter2 isHorizontalProp = null;

  /**
   * Builds the descriptor on the first call and returns that same object afterwards. Its id 0x20B6
   * is the key the boolean dispatch methods below switch on, and its default is passed as null
   * rather than a boolean.
   */
  public BooleanParameter2 isHorizontal() {
    if (isHorizontalProp == null) {
      isHorizontalProp = new
      BooleanParameter2("is_horizontal", 0x20B6, INSTANCE, null, 394);
    }
    // Runs only when assertions are enabled, and confirms the lazy build produced a descriptor.
    assert Checks.check(isHorizontalProp != null);
    return isHorizontalProp;
  }

  private static ObjectParameter firstWidgetProp = null;

  /**
   * A strong reference to another widget spec, passed with the same name as the property and a
   * true flag. Id 0x20B7 is handled in the reference dispatch methods.
   */
  public ObjectParameter firstWidget() {
    if (firstWidgetProp == null) {
      firstWidgetProp = new
      ObjectParameter("first_widget", 0x20B7,
        INSTANCE, WidgetSpec.INSTANCE, ReferenceStrength.STRONG, "first_widget", true, 394);
    }
    assert Checks.check(firstWidgetProp != null);
    return firstWidgetProp;
  }

  private static ObjectParameter secondWidgetProp = null;

  /**
   * Mirrors firstWidget, with id 0x20B8 for the second child.
   */
  public ObjectParameter secondWidget() {
    if (secondWidgetProp == null) {
      secondWidgetProp = new
      ObjectParameter("second_widget", 0x20B8,
        INSTANCE, WidgetSpec.INSTANCE, ReferenceStrength.STRONG, "second_widget", true, 394);
    }
    assert Checks.check(secondWidgetProp != null);
    return secondWidgetProp;
  }

  private static IntParameter splitterWidthProp = null;

  /**
   * Integer property with default 10. The bounds 0x80000000 and 0x7FFFFFFF are Integer.MIN_VALUE
   * and Integer.MAX_VALUE, so no range is enforced beyond the int type itself.
   */
  public IntParameter splitterWidth() {
    if (splitterWidthProp == null) {
      splitterWidthProp = new
      IntParameter("splitter_width", 0x20B9,
        INSTANCE, 10, 394, 0x80000000, 0x7FFFFFFF);
    }
    assert Checks.check(splitterWidthProp != null);
    return splitterWidthProp;
  }

  private static IntParameter hiddenSplitterWidthProp = null;

  /**
   * Same default and full int range as splitterWidth, under id 0x20BA.
   */
  public IntParameter hiddenSplitterWidth() {
    if (hiddenSplitterWidthProp == null) {
      hiddenSplitterWidthProp = new
      IntParameter("hidden_splitter_width", 0x20BA,
        INSTANCE, 10, 394, 0x80000000, 0x7FFFFFFF);
    }
    assert Checks.check(hiddenSplitterWidthProp != null);
    return hiddenSplitterWidthProp;
  }

  private static EnumParameter2 resizeModeProp = null;

  /**
   * Enumerated property whose allowed values come from SplitterResizeModeProperty. Its default is
   * whatever mode that property returns for index 0.
   */
  public EnumParameter2 resizeMode() {
    if (resizeModeProp == null) {
      resizeModeProp = new
      EnumParameter2("resize_mode", 0x20BB, INSTANCE,
        SplitterResizeModeProperty.INSTANCE,
        SplitterResizeModeProperty.INSTANCE.getMode(0), 394);
    }
    assert Checks.check(resizeModeProp != null);
    return resizeModeProp;
  }

  private static EnumParameter2 quantizationModeProp = null;

  /**
   * Like resizeMode, but its values and its index-0 default come from
   * SplitterQuantizationModeProperty.
   */
  public EnumParameter2 quantizationMode() {
    if (quantizationModeProp == null) {
      quantizationModeProp = new
      EnumParameter2("quantization_mode", 0x20BC, INSTANCE,
        SplitterQuantizationModeProperty.INSTANCE,
        SplitterQuantizationModeProperty.INSTANCE.getMode(0), 394);
    }
    assert Checks.check(quantizationModeProp != null);
    return quantizationModeProp;
  }

  private static DoubleSetting2 splitterPositionProp = null;

  /**
   * A double setting that starts at 0.0, with both trailing arguments null. It is read and written
   * as a double under id 0x20BD.
   */
  public DoubleSetting2 splitterPosition() {
    if (splitterPositionProp == null) {
      splitterPositionProp = new
      DoubleSetting2("splitter_position", 0x20BD, INSTANCE, 0.0, 394, null, null);
    }
    assert Checks.check(splitterPositionProp != null);
    return splitterPositionProp;
  }

  private static LongProperty actualSplitterPositionProp = null;

  /**
   * Unlike the other properties, this is a long with a different trailing constant (392) and the
   * full long range as bounds. It is dispatched through the long methods under id 0x20BE.
   */
  public LongProperty actualSplitterPosition() {
    if (actualSplitterPositionProp == null) {
      actualSplitterPositionProp = new
      LongProperty("actual_splitter_position", 0x20BE, INSTANCE, 0L, 392, 0x8000000000000000L,
        0x7FFFFFFFFFFFFFFFL);
    }
    assert Checks.check(actualSplitterPositionProp != null);
    return actualSplitterPositionProp;
  }

  private static BooleanParameter2 isFirstWidgetAutoHideableProp = null;

  /**
   * Defaults to false, as do the other three auto-hide and hidden flags below, each with its own
   * id from 0x20BF to 0x20C2.
   */
  public BooleanParameter2 isFirstWidgetAutoHideable() {
    if (isFirstWidgetAutoHideableProp == null) {
      isFirstWidgetAutoHideableProp = new
      BooleanParameter2("is_first_widget_auto_hideable", 0x20BF, INSTANCE, false, 394);
    }
    assert Checks.check(isFirstWidgetAutoHideableProp != null);
    return isFirstWidgetAutoHideableProp;
  }

  private static BooleanParameter2 isSecondWidgetAutoHideableProp = null;

  public BooleanParameter2 isSecondWidgetAutoHideable() {
    if (isSecondWidgetAutoHideableProp == null) {
      isSecondWidgetAutoHideableProp = new
      BooleanParameter2("is_second_widget_auto_hideable", 0x20C0, INSTANCE, false, 394);
    }
    assert Checks.check(isSecondWidgetAutoHideableProp != null);
    return isSecondWidgetAutoHideableProp;
  }

  private static BooleanParameter2 isFirstWidgetHiddenProp = null;

  public BooleanParameter2 isFirstWidgetHidden() {
    if (isFirstWidgetHiddenProp == null) {
      isFirstWidgetHiddenProp = new
      BooleanParameter2("is_first_widget_hidden", 0x20C1, INSTANCE, false, 394);
    }
    assert Checks.check(isFirstWidgetHiddenProp != null);
    return isFirstWidgetHiddenProp;
  }

  private static BooleanParameter2 isSecondWidgetHiddenProp = null;

  public BooleanParameter2 isSecondWidgetHidden() {
    if (isSecondWidgetHiddenProp == null) {
      isSecondWidgetHiddenProp = new
      BooleanParameter2("is_second_widget_hidden", 0x20C2, INSTANCE, false, 394);
    }
    assert Checks.check(isSecondWidgetHiddenProp != null);
    return isSecondWidgetHiddenProp;
  }

  private static Signal2 startedAdjustingSignal = null;

  /**
   * A signal with a void result type and no arguments. Id 0x20C3 is the key that createHandler,
   * applyHandler, bindHandler and applyHandlerBinding switch on.
   */
  public Signal2 startedAdjusting() {
    if (startedAdjustingSignal == null) {
      startedAdjustingSignal = new
      Signal2("started_adjusting", 0x20C3, INSTANCE, VoidType.getInstance(), new ActionArgument[] {
      }, false);
    }
    assert Checks.check(startedAdjustingSignal != null);
    return startedAdjustingSignal;
  }

  private static Signal2 finishedAdjustingSignal = null;

  /**
   * Same shape as startedAdjusting, under id 0x20C4.
   */
  public Signal2 finishedAdjusting() {
    if (finishedAdjustingSignal == null) {
      finishedAdjustingSignal = new
      Signal2("finished_adjusting", 0x20C4, INSTANCE, VoidType.getInstance(), new ActionArgument[] {
      }, false);
    }
    assert Checks.check(finishedAdjustingSignal != null);
    return finishedAdjustingSignal;
  }

  /**
   * Assigns the state's field directly rather than calling its setter, unlike setInt. Any other id
   * goes to the superclass.
   */
  protected void applyInt(final SplitterWidgetState p_state, final int p_prop, final int p_value) {
    assert Checks.check(p_state != null);
    // Id 0 is never a valid property id in these methods; every dispatch method asserts this
    // before switching.
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20B9:
      p_state.splitterWidth = p_value;
      return;
    case 0x20BA:
      p_state.hiddenSplitterWidth = p_value;
      return;
    default:
      super.applyInt(p_state, p_prop, p_value);
    }
  }

  /**
   * Reads through the state's getters. Case 14 is answered here by getDefaultWidth, so for a
   * splitter that inherited id resolves to the state's own default width. For example, id 0x20B9
   * returns getSplitterWidth(), which is 10 before anything is set.
   */
  public int getInt(final SplitterWidgetState p_state, final int p_prop) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 14:
      return p_state.getDefaultWidth();
    case 0x20B9:
      return p_state.getSplitterWidth();
    case 0x20BA:
      return p_state.getHiddenSplitterWidth();
    default:
      return super.getInt(p_state, p_prop);
    }
  }

  /**
   * Writes through the state's setter, while applyInt writes the field and setIntValue calls the
   * separate ...Value setter. Only the two width ids are handled here.
   */
  public void setInt(final SplitterWidgetState p_state, final int p_prop, final int p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20B9:
      p_state.setSplitterWidth(p_value);
      return;
    case 0x20BA:
      p_state.setHiddenSplitterWidth(p_value);
      return;
    default:
      super.setInt(p_state, p_prop, p_value);
    }
  }

  /**
   * Routes to the state's ...Value setters, which are a separate entry point from the plain
   * setters used by setInt.
   */
  public void setIntValue(final SplitterWidgetState p_state, final int p_prop, final int p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20B9:
      p_state.setSplitterWidthValue(p_value);
      return;
    case 0x20BA:
      p_state.setHiddenSplitterWidthValue(p_value);
      return;
    default:
      super.setIntValue(p_state, p_prop, p_value);
    }
  }

  /**
   * Attaches a ParameterValue to the state as the source of the width value, through the state's
   * bind... methods.
   */
  public void bindInt(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20B9:
      p_state.bindSplitterWidth(p_param);
      return;
    case 0x20BA:
      p_state.bindHiddenSplitterWidth(p_param);
      return;
    default:
      super.bindInt(p_state, p_prop, p_param);
    }
  }

  /**
   * Routes a ParameterValue to the state's set...Binding methods, which are separate from the
   * bind... methods used by bindInt.
   */
  public void setIntBinding(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20B9:
      p_state.setSplitterWidthBinding(p_param);
      return;
    case 0x20BA:
      p_state.setHiddenSplitterWidthBinding(p_param);
      return;
    default:
      super.setIntBinding(p_state, p_prop, p_param);
    }
  }

  /**
   * Stores the five splitter flags straight into the state's fields. Inherited flags such as
   * visibility are left to the superclass.
   */
  protected void applyBoolean(final SplitterWidgetState p_state, final int p_prop, final boolean p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20B6:
      p_state.isHorizontal = p_value;
      return;
    case 0x20BF:
      p_state.isFirstWidgetAutoHideable = p_value;
      return;
    case 0x20C0:
      p_state.isSecondWidgetAutoHideable = p_value;
      return;
    case 0x20C1:
      p_state.isFirstWidgetHidden = p_value;
      return;
    case 0x20C2:
      p_state.isSecondWidgetHidden = p_value;
      return;
    default:
      super.applyBoolean(p_state, p_prop, p_value);
    }
  }

  /**
   * Also answers three inherited ids (0x1DB0 visible, 0x1DB1 focused, 0x1DB2 selected) from the
   * state's own getters, before the superclass is consulted.
   */
  public boolean getBoolean(final SplitterWidgetState p_state, final int p_prop) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DB0:
      return p_state.isVisible();
    case 0x1DB1:
      return p_state.isFocused();
    case 0x1DB2:
      return p_state.isSelected();
    case 0x20B6:
      return p_state.isHorizontal();
    case 0x20BF:
      return p_state.isFirstWidgetAutoHideable();
    case 0x20C0:
      return p_state.isSecondWidgetAutoHideable();
    case 0x20C1:
      return p_state.isFirstWidgetHidden();
    case 0x20C2:
      return p_state.isSecondWidgetHidden();
    default:
      return super.getBoolean(p_state, p_prop);
    }
  }

  /**
   * Handles visible and selected, but not focused (0x1DB1). A focused write therefore falls
   * through to the superclass, even though getBoolean and the bind methods handle that id here.
   */
  public void setBoolean(final SplitterWidgetState p_state, final int p_prop, final boolean p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DB0:
      p_state.setVisible(p_value);
      return;
    case 0x1DB2:
      p_state.setSelected(p_value);
      return;
    case 0x20B6:
      p_state.setHorizontal(p_value);
      return;
    case 0x20BF:
      p_state.setFirstWidgetAutoHideable(p_value);
      return;
    case 0x20C0:
      p_state.setSecondWidgetAutoHideable(p_value);
      return;
    case 0x20C1:
      p_state.setFirstWidgetHidden(p_value);
      return;
    case 0x20C2:
      p_state.setSecondWidgetHidden(p_value);
      return;
    default:
      super.setBoolean(p_state, p_prop, p_value);
    }
  }

  /**
   * Covers only the five splitter flags; ...Value writes to the inherited visibility, focus and
   * selection ids go to the superclass.
   */
  public void setBooleanValue(final SplitterWidgetState p_state, final int p_prop, final boolean p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20B6:
      p_state.setHorizontalValue(p_value);
      return;
    case 0x20BF:
      p_state.setFirstWidgetAutoHideableValue(p_value);
      return;
    case 0x20C0:
      p_state.setSecondWidgetAutoHideableValue(p_value);
      return;
    case 0x20C1:
      p_state.setFirstWidgetHiddenValue(p_value);
      return;
    case 0x20C2:
      p_state.setSecondWidgetHiddenValue(p_value);
      return;
    default:
      super.setBooleanValue(p_state, p_prop, p_value);
    }
  }

  /**
   * Binds all eight boolean ids named in getBoolean, including focused, so each flag can be driven
   * by a ParameterValue.
   */
  public void bindBoolean(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DB0:
      p_state.bindVisible(p_param);
      return;
    case 0x1DB1:
      p_state.bindFocused(p_param);
      return;
    case 0x1DB2:
      p_state.bindSelected(p_param);
      return;
    case 0x20B6:
      p_state.bindHorizontal(p_param);
      return;
    case 0x20BF:
      p_state.bindFirstWidgetAutoHideable(p_param);
      return;
    case 0x20C0:
      p_state.bindSecondWidgetAutoHideable(p_param);
      return;
    case 0x20C1:
      p_state.bindFirstWidgetHidden(p_param);
      return;
    case 0x20C2:
      p_state.bindSecondWidgetHidden(p_param);
      return;
    default:
      super.bindBoolean(p_state, p_prop, p_param);
    }
  }

  /**
   * Same id set as bindBoolean, but it calls the state's set...Binding methods.
   */
  public void setBooleanBinding(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DB0:
      p_state.setVisibleBinding(p_param);
      return;
    case 0x1DB1:
      p_state.setFocusedBinding(p_param);
      return;
    case 0x1DB2:
      p_state.setSelectedBinding(p_param);
      return;
    case 0x20B6:
      p_state.setHorizontalBinding(p_param);
      return;
    case 0x20BF:
      p_state.setFirstWidgetAutoHideableBinding(p_param);
      return;
    case 0x20C0:
      p_state.setSecondWidgetAutoHideableBinding(p_param);
      return;
    case 0x20C1:
      p_state.setFirstWidgetHiddenBinding(p_param);
      return;
    case 0x20C2:
      p_state.setSecondWidgetHiddenBinding(p_param);
      return;
    default:
      super.setBooleanBinding(p_state, p_prop, p_param);
    }
  }

  /**
   * Writes the splitter position field directly; the inherited opacity id (0x1DB4) is not handled
   * here and goes to the superclass.
   */
  protected void applyDouble(final SplitterWidgetState p_state, final int p_prop, final double p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20BD:
      p_state.splitterPosition = p_value;
      return;
    default:
      super.applyDouble(p_state, p_prop, p_value);
    }
  }

  /**
   * Answers opacity (0x1DB4) and the splitter position (0x20BD) from the state; a position that
   * was never set reads as its 0.0 default.
   */
  public double getDouble(final SplitterWidgetState p_state, final int p_prop) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DB4:
      return p_state.getOpacity();
    case 0x20BD:
      return p_state.getSplitterPosition();
    default:
      return super.getDouble(p_state, p_prop);
    }
  }

  /**
   * Writes through setOpacity or setSplitterPosition. For example, setDouble(state, 0x20BD, 0.5)
   * calls setSplitterPosition(0.5).
   */
  public void setDouble(final SplitterWidgetState p_state, final int p_prop, final double p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DB4:
      p_state.setOpacity(p_value);
      return;
    case 0x20BD:
      p_state.setSplitterPosition(p_value);
      return;
    default:
      super.setDouble(p_state, p_prop, p_value);
    }
  }

  /**
   * Only the splitter position has a ...Value path here; opacity goes to the superclass.
   */
  public void setDoubleValue(final SplitterWidgetState p_state, final int p_prop, final double p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20BD:
      p_state.setSplitterPositionValue(p_value);
      return;
    default:
      super.setDoubleValue(p_state, p_prop, p_value);
    }
  }

  /**
   * Binds opacity or the splitter position to a ParameterValue.
   */
  public void bindDouble(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DB4:
      p_state.bindOpacity(p_param);
      return;
    case 0x20BD:
      p_state.bindSplitterPosition(p_param);
      return;
    default:
      super.bindDouble(p_state, p_prop, p_param);
    }
  }

  /**
   * Like bindDouble, but it calls the state's set...Binding methods for opacity and the position.
   */
  public void setDoubleBinding(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DB4:
      p_state.setOpacityBinding(p_param);
      return;
    case 0x20BD:
      p_state.setSplitterPositionBinding(p_param);
      return;
    default:
      super.setDoubleBinding(p_state, p_prop, p_param);
    }
  }

  /**
   * The long properties hold only the actual splitter position, so 0x20BE is the one case; its
   * field is written without the setter.
   */
  protected void applyLong(final SplitterWidgetState p_state, final int p_prop, final long p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20BE:
      p_state.actualSplitterPosition = p_value;
      return;
    default:
      super.applyLong(p_state, p_prop, p_value);
    }
  }

  /**
   * Returns the state's actual position, 0 by default. Any other id goes to the superclass.
   */
  public long getLong(final SplitterWidgetState p_state, final int p_prop) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20BE:
      return p_state.getActualSplitterPosition();
    default:
      return super.getLong(p_state, p_prop);
    }
  }

  /**
   * Writes the actual position through its setter; the field is a long, so no value is narrowed.
   */
  public void setLong(final SplitterWidgetState p_state, final int p_prop, final long p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20BE:
      p_state.setActualSplitterPosition(p_value);
      return;
    default:
      super.setLong(p_state, p_prop, p_value);
    }
  }

  /**
   * Binds the actual position to a ParameterValue.
   */
  public void bindLong(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20BE:
      p_state.bindActualSplitterPosition(p_param);
      return;
    default:
      super.bindLong(p_state, p_prop, p_param);
    }
  }

  /**
   * Sets the binding of the actual position through setActualSplitterPositionBinding.
   */
  public void setLongBinding(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20BE:
      p_state.setActualSplitterPositionBinding(p_param);
      return;
    default:
      super.setLongBinding(p_state, p_prop, p_param);
    }
  }

  /**
   * Casts the value to the mode type the id expects. A value of the wrong class throws
   * ClassCastException, while null passes the cast and is stored.
   */
  protected void applyNamed(final SplitterWidgetState p_state, final int p_prop, final NamedBinding p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20BB:
      p_state.resizeMode = (SplitterResizeMode)p_value;
      return;
    case 0x20BC:
      p_state.quantizationMode = (SplitterQuantizationMode)p_value;
      return;
    default:
      super.applyNamed(p_state, p_prop, p_value);
    }
  }

  /**
   * Also answers the inherited focus id 0x1DB3 from the state's getFocus, before the two splitter
   * modes.
   */
  public NamedBinding getNamed(final SplitterWidgetState p_state, final int p_prop) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DB3:
      return p_state.getFocus();
    case 0x20BB:
      return p_state.getResizeMode();
    case 0x20BC:
      return p_state.getQuantizationMode();
    default:
      return super.getNamed(p_state, p_prop);
    }
  }

  /**
   * Casts to the matching mode type and calls the state's setter. Other ids, including the
   * inherited focus id, go to the superclass.
   */
  public void setNamed(final SplitterWidgetState p_state, final int p_prop, final NamedBinding p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20BB:
      p_state.setResizeMode((SplitterResizeMode)p_value);
      return;
    case 0x20BC:
      p_state.setQuantizationMode((SplitterQuantizationMode)p_value);
      return;
    default:
      super.setNamed(p_state, p_prop, p_value);
    }
  }

  /**
   * Same casts as setNamed, routed to the state's ...Value setters.
   */
  public void setNamedValue(final SplitterWidgetState p_state, final int p_prop, final NamedBinding p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20BB:
      p_state.setResizeModeValue((SplitterResizeMode)p_value);
      return;
    case 0x20BC:
      p_state.setQuantizationModeValue((SplitterQuantizationMode)p_value);
      return;
    default:
      super.setNamedValue(p_state, p_prop, p_value);
    }
  }

  /**
   * Binds the resize mode or the quantization mode to a ParameterValue.
   */
  public void bindNamed(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20BB:
      p_state.bindResizeMode(p_param);
      return;
    case 0x20BC:
      p_state.bindQuantizationMode(p_param);
      return;
    default:
      super.bindNamed(p_state, p_prop, p_param);
    }
  }

  /**
   * Routes the two mode ids to the state's set...Binding methods. Any other id is passed to the
   * superclass's setFocusTarget.
   */
  public void setNamedBinding(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20BB:
      p_state.setResizeModeBinding(p_param);
      return;
    case 0x20BC:
      p_state.setQuantizationModeBinding(p_param);
      return;
    default:
      super.setFocusTarget(p_state, p_prop, p_param);
    }
  }

  /**
   * Casts the referenced object to Target before storing it; an object of another class throws
   * ClassCastException here.
   */
  protected void applyReference(final SplitterWidgetState p_state, final int p_prop, final ModelObject p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20B7:
      p_state.firstWidget = (Target)p_value;
      return;
    case 0x20B8:
      p_state.secondWidget = (Target)p_value;
      return;
    default:
      super.applyReference(p_state, p_prop, p_value);
    }
  }

  /**
   * Answers the inherited source (0x1DAE) and item (0x1DB5) ids as well as the two child widgets.
   * Each comes from the state's getter.
   */
  public ModelObject getReference(final SplitterWidgetState p_state, final int p_prop) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DAE:
      return p_state.getSource();
    case 0x1DB5:
      return p_state.getItem();
    case 0x20B7:
      return p_state.getFirstWidget();
    case 0x20B8:
      return p_state.getSecondWidget();
    default:
      return super.getReference(p_state, p_prop);
    }
  }

  /**
   * The item id is cast to ClipItemRef, while the source and both child widgets are cast to Target
   * before the setter is called.
   */
  public void setReference(final SplitterWidgetState p_state, final int p_prop, final ModelObject p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DAE:
      p_state.setSource((Target)p_value);
      return;
    case 0x1DB5:
      p_state.setItem((ClipItemRef)p_value);
      return;
    case 0x20B7:
      p_state.setFirstWidget((Target)p_value);
      return;
    case 0x20B8:
      p_state.setSecondWidget((Target)p_value);
      return;
    default:
      super.setReference(p_state, p_prop, p_value);
    }
  }

  /**
   * Only the two child widgets have ...Value setters here. Any other id is passed to the
   * superclass's applyReferenceState.
   */
  public void setReferenceValue(final SplitterWidgetState p_state, final int p_prop, final ModelObject p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20B7:
      p_state.setFirstWidgetValue((Target)p_value);
      return;
    case 0x20B8:
      p_state.setSecondWidgetValue((Target)p_value);
      return;
    default:
      super.applyReferenceState(p_state, p_prop, p_value);
    }
  }

  /**
   * Binds the source, the item or either child widget to a ParameterValue, through the state's
   * bind... methods.
   */
  protected void bindReference(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DAE:
      p_state.bindSource(p_param);
      return;
    case 0x1DB5:
      p_state.bindItem(p_param);
      return;
    case 0x20B7:
      p_state.bindFirstWidget(p_param);
      return;
    case 0x20B8:
      p_state.bindSecondWidget(p_param);
      return;
    default:
      super.bindReference(p_state, p_prop, p_param);
    }
  }

  /**
   * Same four ids as bindReference, but it calls the state's apply... methods with the
   * ParameterValue.
   */
  protected void applyReferenceBinding(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x1DAE:
      p_state.applySource(p_param);
      return;
    case 0x1DB5:
      p_state.applyItem(p_param);
      return;
    case 0x20B7:
      p_state.applyFirstWidget(p_param);
      return;
    case 0x20B8:
      p_state.applySecondWidget(p_param);
      return;
    default:
      super.applyReferenceBinding(p_state, p_prop, p_param);
    }
  }

  /**
   * Builds a new handler tied to the given state for each adjusting signal. Any other id yields
   * null without consulting the superclass, and p_hArg is not read.
   */
  protected Object createHandler(final SplitterWidgetState p_state, final int p_prop, final Object[] p_hArg) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20C3:
      return new StartedAdjustingHandler(p_state);
    case 0x20C4:
      return new FinishedAdjustingHandler(p_state);
    default:
      return null;
    }
  }

  /**
   * Expects a non-null handler of the class createHandler makes for the same id. Passing a handler
   * of the other signal's class throws ClassCastException on the cast.
   */
  protected void applyHandler(final SplitterWidgetState p_state, final int p_prop, final Object p_value) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    assert Checks.check(p_value != null);
    switch (p_prop) {
    case 0x20C3:
      p_state.setStartedAdjusting((StartedAdjustingHandler)p_value);
      return;
    case 0x20C4:
      p_state.setFinishedAdjusting((FinishedAdjustingHandler)p_value);
      return;
    default:
      super.applyHandler(p_state, p_prop, p_value);
    }
  }

  /**
   * Binds either adjusting signal's handler to a ParameterValue. Other ids go to the superclass.
   */
  protected void bindHandler(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20C3:
      p_state.bindStartedAdjusting(p_param);
      return;
    case 0x20C4:
      p_state.bindFinishedAdjusting(p_param);
      return;
    default:
      super.bindHandler(p_state, p_prop, p_param);
    }
  }

  /**
   * Sets the binding of either adjusting handler through the state's set...Binding methods. This
   * is the last of the dispatch methods that share the id-switch-then-superclass pattern.
   */
  protected void applyHandlerBinding(final SplitterWidgetState p_state, final int p_prop, final ParameterValue p_param) {
    assert Checks.check(p_state != null);
    assert Checks.check(p_prop != 0);
    switch (p_prop) {
    case 0x20C3:
      p_state.setStartedAdjustingBinding(p_param);
      return;
    case 0x20C4:
      p_state.setFinishedAdjustingBinding(p_param);
      return;
    default:
      super.applyHandlerBinding(p_state, p_prop, p_param);
    }
  }
}
