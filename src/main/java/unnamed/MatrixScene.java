/*
 * Describes the properties of one scene type and routes each property read, write, list change and
 * action call to the matching field or method of a SceneItem. Each typed dispatcher follows the
 * same path. It checks its arguments when assertions are on, then matches the numeric property id
 * and acts on the item. Any id it does not match is passed on to the same method in SceneBase, so
 * inherited properties are resolved there. The ids in the switches are the ids the descriptor
 * accessors at the end give their descriptors. Those descriptors are built on first use and cached
 * in static fields, and collectProperties pulls them all into the list the type publishes.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.EnumValue;
import java.util.List;
import java.util.Map;

/**
 * Property descriptors of a matrix scene and the dispatch from property ids to the
 * fields and accessors of {@link SceneItem}.
 */
public class MatrixScene extends SceneBase
{
  /**
   * The single descriptor of this type. The constructor is private, so no other instance can be
   * made, and every property descriptor built below passes this object as its owner.
   */
  public static final MatrixScene INSTANCE = new MatrixScene();
  
  private MatrixScene()
  {
    // Hands the base class the key "matrix_scene" and the number 109. getTypeName returns the
    // different string "matrix", so the two names are not interchangeable.
    super("matrix_scene", 109);
  }
  
  @Override
  public void collectProperties()
  {
    // The public overload fills the inherited DEFAULT_PROPERTIES list by delegating to the
    // protected overload below, so both paths build the same list.
    collectProperties(DEFAULT_PROPERTIES);
  }
  
  @Override
  protected void collectProperties(List properties)
  {
    // The base class adds its properties first, so inherited descriptors come before this type's
    // own in the list. Each accessor call below creates its descriptor on first use, so collecting
    // also initialises every cache it touches.
    super.collectProperties(properties);
    // The order of these calls is the order the descriptors appear in the list. Moving a line
    // reorders the published properties but changes no property id.
    addProperty(title(), properties);
    addProperty(displayedTitle(), properties);
    addProperty(color(), properties);
    addProperty(displayColor(), properties);
    addProperty(comment(), properties);
    addProperty(keywords(), properties);
    addProperty(isQueuedForRetriggering(), properties);
    addProperty(width(), properties);
    addProperty(clips(), properties);
    addProperty(isPlaying(), properties);
    addProperty(isQueued(), properties);
    addProperty(hasContent(), properties);
    addProperty(isRecording(), properties);
    addProperty(displaySettings(), properties);
    addProperty(overrideLaunchSettings(), properties);
    addProperty(launchQuantization(), properties);
    addProperty(altLaunchQuantization(), properties);
    addProperty(launchMode(), properties);
    addProperty(altLaunchMode(), properties);
    addProperty(launchReleaseAction(), properties);
    addProperty(altLaunchReleaseAction(), properties);
    addProperty(getTrackGroup(), properties);
    addProperty(overviewClipsColorChanged(), properties);
    
    // The flag is set on the type itself after its properties are added. The same key is also set
    // on several single descriptors below.
    setAttribute("not_engine", Boolean.TRUE);
  }
  
  
  @Override
  public void reset()
  {
    // Adds nothing to the base reset. It stays as an override point for state this type might keep
    // later.
    super.reset();
  }
  
  @Override
  public Class getItemClass()
  {
    // The item class returned here is also what getInstanceClass reports, so both describe
    // SceneItem.
    return SceneItem.class;
  }
  
  protected SceneItem createEngine()
  {
    // Builds an item with the plain constructor. engine() below uses the static factory
    // SceneItem.create() instead, and newInstance goes through that factory, not through this
    // method.
    return new SceneItem();
  }
  
  @Override
  public boolean isEnabled()
  {
    // This type reports itself enabled unconditionally; no state is consulted.
    return true;
  }
  
  public SceneItem engine()
  {
    // Each call returns a new item from the factory. Nothing is cached here, so two calls give two
    // separate items.
    return SceneItem.create();
  }

  /** The scenes of the type are its items, so it is no abstract type. */
  @Override
  public Class getInstanceClass()
  {
    return getItemClass();
  }

  /** A scene read back is made as {@link #engine} makes it. */
  @Override
  public com.drarovan.ramona.core.ModelObject newInstance()
  {
    return engine();
  }
  
  @Override
  public boolean isLegacy()
  {
    // Returns a constant false, so this scene type is never treated as legacy by callers that ask.
    return false;
  }
  
  @Override
  public String getTypeName()
  {
    // This is the short name the type reports to callers. It differs from the "matrix_scene" key
    // given to the base constructor.
    return "matrix";
  }
  
  // Stands for the compiler's assertion switch; the checks below are the class's assert statements.
  static final boolean assertionsDisabled=!MatrixScene.class.desiredAssertionStatus();
  
  /**
   * The plain protected setter writes the item field directly and does not call setWidth. Id 267
   * is the id width() gives its descriptor. For example, setInt(item, 267, 120) leaves item.width
   * at 120.
   */
  protected void setInt(SceneItem target, int propertyId, int value)
  {
    // When assertions are enabled for this class, the null check is passed through
    // FloatCoreEnumRegistry.isCodeGenEnabled, and a false result throws AssertionError. When
    // assertions are disabled, short-circuit evaluation skips that call entirely. Every dispatcher
    // below opens with guards in this form.
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    // Id 0 is rejected under assertions. Every id matched in this class is positive.
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    // Only 267 is matched. Any other id, including inherited integer properties, goes to
    // SceneBase.setInt.
    switch (propertyId)
    {
    case 267: 
      target.width = value; return;
    }
    super.setInt(target, propertyId, value);
  }
  

  /**
   * Reads the width through the getter and answers id 14 from getIndex. No descriptor built in
   * this class uses id 14, yet it is served here before super is asked.
   */
  public int getInt(SceneItem source, int propertyId)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 14: 
      // Returns the item's index for id 14. Super is never consulted for this id.
      return source.getIndex();
    case 267: 
      return source.getWidth();
    }
    return super.getInt(source, propertyId);
  }
  
  
  /**
   * The Value variant routes through setWidth, unlike setInt, which stores into the field without
   * the setter.
   */
  public void setIntValue(SceneItem target, int propertyId, int value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 267: 
      // Uses the item's setter for width. Any behaviour setWidth adds beyond storing happens on
      // this path but not through setInt.
      target.setWidth(value); return;
    }
    super.setIntValue(target, propertyId, value);
  }
  
  
  /**
   * The Direct variant calls setWidthDirect on the item. Unmatched ids fall through to
   * SceneBase.setIntDirect.
   */
  public void setIntDirect(SceneItem target, int propertyId, int value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 267: 
      target.setWidthDirect(value); return;
    }
    super.setIntDirect(target, propertyId, value);
  }
  

  /**
   * The Fuzzy variants take a ParameterValue, not an int, and pass it unchanged to the item. No
   * conversion to int is done in this class.
   */
  public void setIntFuzzy(SceneItem target, int propertyId, ParameterValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 267: 
      target.setWidthFuzzy(value); return;
    }
    super.setIntFuzzy(target, propertyId, value);
  }
  

  /**
   * Passes the ParameterValue to setWidthFuzzyValue. Unmatched ids go to the base class with the
   * same value.
   */
  public void setIntFuzzyValue(SceneItem target, int propertyId, ParameterValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 267: 
      target.setWidthFuzzyValue(value); return;
    }
    super.setIntFuzzyValue(target, propertyId, value);
  }
  

  /**
   * Stores strings straight into the item fields, skipping the setters. For example,
   * setString(item, 265, "Intro") sets item.title to "Intro", and a null value is stored as null
   * since no check is made.
   */
  protected void setString(SceneItem target, int propertyId, String value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    // The four ids match title(), keywords(), comment() and displayedTitle(), in that order of
    // cases.
    switch (propertyId)
    {
    case 265: 
      target.title = value; return;
    case 2956: 
      target.keywords = value; return;
    case 13576: 
      target.comment = value; return;
    case 2187: 
      target.displayedTitle = value; return;
    }
    super.setString(target, propertyId, value);
  }
  

  /**
   * Each string is read through its item getter, not the raw field. Unknown ids return whatever
   * SceneBase.getString gives.
   */
  public String getString(SceneItem source, int propertyId)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 265: 
      return source.getTitle();
    case 2956: 
      return source.getKeywords();
    case 13576: 
      return source.getComment();
    case 2187: 
      return source.getDisplayedTitle();
    }
    return super.getString(source, propertyId);
  }
  
  
  /**
   * Routes title, keywords and comment ids to the item setters. Any other id is handled by
   * SceneBase.setStringValue.
   */
  public void setStringValue(SceneItem target, int propertyId, String value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 265: 
      target.setTitle(value); return;
    case 2956: 
      target.setKeywords(value); return;
    case 13576: 
      target.setComment(value); return;
    }
    super.setStringValue(target, propertyId, value);
  }
  
  
  /**
   * The Direct variant covers all four string ids, calling the item's matching Direct setter for
   * each.
   */
  public void setStringDirect(SceneItem target, int propertyId, String value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 265: 
      target.setTitleDirect(value); return;
    case 2956: 
      target.setKeywordsDirect(value); return;
    case 13576: 
      target.setCommentDirect(value); return;
    case 2187: 
      target.setDisplayedTitleDirect(value); return;
    }
    super.setStringDirect(target, propertyId, value);
  }
  
  
  /**
   * Passes the ParameterValue to the Fuzzy setter of the matching string property. Ids not listed
   * reach the base class.
   */
  public void setStringFuzzy(SceneItem target, int propertyId, ParameterValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 265: 
      target.setTitleFuzzy(value); return;
    case 2956: 
      target.setKeywordsFuzzy(value); return;
    case 13576: 
      target.setCommentFuzzy(value); return;
    case 2187: 
      target.setDisplayedTitleFuzzy(value); return;
    }
    super.setStringFuzzy(target, propertyId, value);
  }
  
  
  /**
   * The FuzzyValue variant of the string dispatch covers the same four ids as setStringFuzzy.
   */
  public void setStringFuzzyValue(SceneItem target, int propertyId, ParameterValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 265: 
      target.setTitleFuzzyValue(value); return;
    case 2956: 
      target.setKeywordsFuzzyValue(value); return;
    case 13576: 
      target.setCommentFuzzyValue(value); return;
    case 2187: 
      target.setDisplayedTitleFuzzyValue(value); return;
    }
    super.setStringFuzzyValue(target, propertyId, value);
  }
  

  /**
   * Stores the given ColorValue reference into the field as is. Ids 9708 and 9710 are the ids of
   * color() and displayColor().
   */
  protected void setColor(SceneItem target, int propertyId, ColorValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 9708: 
      target.color = value; return;
    case 9710: 
      target.displayColor = value; return;
    }
    super.setColor(target, propertyId, value);
  }
  

  /**
   * Reads color and display color through their getters. Other ids go to SceneBase.getColor.
   */
  public ColorValue getColor(SceneItem source, int propertyId)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 9708: 
      return source.getColor();
    case 9710: 
      return source.getDisplayColor();
    }
    return super.getColor(source, propertyId);
  }
  
  
  /**
   * Matches only id 9708, sending it to setColor on the item. Every other id goes to the base
   * class.
   */
  public void setColorValue(SceneItem target, int propertyId, ColorValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 9708: 
      target.setColor(value); return;
    }
    super.setColorValue(target, propertyId, value);
  }
  
  
  /**
   * Calls the Direct setter for each of the two color ids.
   */
  public void setColorDirect(SceneItem target, int propertyId, ColorValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 9708: 
      target.setColorDirect(value); return;
    case 9710: 
      target.setDisplayColorDirect(value); return;
    }
    super.setColorDirect(target, propertyId, value);
  }
  
  
  /**
   * Forwards the ParameterValue to the Fuzzy setter of color or display color.
   */
  public void setColorFuzzy(SceneItem target, int propertyId, ParameterValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 9708: 
      target.setColorFuzzy(value); return;
    case 9710: 
      target.setDisplayColorFuzzy(value); return;
    }
    super.setColorFuzzy(target, propertyId, value);
  }
  
  
  /**
   * Forwards the ParameterValue to the FuzzyValue setter of color or display color.
   */
  public void setColorFuzzyValue(SceneItem target, int propertyId, ParameterValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 9708: 
      target.setColorFuzzyValue(value); return;
    case 9710: 
      target.setDisplayColorFuzzyValue(value); return;
    }
    super.setColorFuzzyValue(target, propertyId, value);
  }
  

  /**
   * Writes the six boolean fields directly. Id 266 maps to queuedForRetriggering, 6773 to 6776 to
   * the playing, queued, content and recording flags, and 14088 to overrideLaunchSettings.
   */
  protected void setBoolean(SceneItem target, int propertyId, boolean value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 266: 
      target.queuedForRetriggering = value; return;
    // The cases are not in numeric order. 6775 (hasContent) comes before 6773 and 6774, which
    // changes nothing since each case returns at once.
    case 6775: 
      target.hasContent = value; return;
    case 6773: 
      target.playing = value; return;
    case 6774: 
      target.queued = value; return;
    case 6776: 
      target.recording = value; return;
    case 14088: 
      target.overrideLaunchSettings = value; return;
    }
    super.setBoolean(target, propertyId, value);
  }
  

  /**
   * Reads each flag through its getter. For example, getBoolean(item, 6773) returns
   * item.isPlaying().
   */
  public boolean getBoolean(SceneItem source, int propertyId)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 266: 
      return source.isQueuedForRetriggering();
    case 6775: 
      return source.hasContent();
    case 6773: 
      return source.isPlaying();
    case 6774: 
      return source.isQueued();
    case 6776: 
      return source.isRecording();
    case 14088: 
      return source.isOverrideLaunchSettings();
    }
    return super.getBoolean(source, propertyId);
  }
  
  
  /**
   * The Value variant goes through the item's plain setters for all six boolean ids.
   */
  public void setBooleanValue(SceneItem target, int propertyId, boolean value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 266: 
      target.setQueuedForRetriggering(value); return;
    case 6775: 
      target.setHasContent(value); return;
    case 6773: 
      target.setPlaying(value); return;
    case 6774: 
      target.setQueued(value); return;
    case 6776: 
      target.setRecording(value); return;
    case 14088: 
      target.setOverrideLaunchSettings(value); return;
    }
    super.setBooleanValue(target, propertyId, value);
  }
  
  
  /**
   * The Direct variant calls the matching Direct setter for each of the six boolean ids.
   */
  public void setBooleanDirect(SceneItem target, int propertyId, boolean value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 266: 
      target.setQueuedForRetriggeringDirect(value); return;
    case 6775: 
      target.setHasContentDirect(value); return;
    case 6773: 
      target.setPlayingDirect(value); return;
    case 6774: 
      target.setQueuedDirect(value); return;
    case 6776: 
      target.setRecordingDirect(value); return;
    case 14088: 
      target.setOverrideLaunchSettingsDirect(value); return;
    }
    super.setBooleanDirect(target, propertyId, value);
  }
  

  /**
   * Passes the ParameterValue to the Fuzzy setter of the matching boolean property.
   */
  public void setBooleanFuzzy(SceneItem target, int propertyId, ParameterValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 266: 
      target.setQueuedForRetriggeringFuzzy(value); return;
    case 6775: 
      target.setHasContentFuzzy(value); return;
    case 6773: 
      target.setPlayingFuzzy(value); return;
    case 6774: 
      target.setQueuedFuzzy(value); return;
    case 6776: 
      target.setRecordingFuzzy(value); return;
    case 14088: 
      target.setOverrideLaunchSettingsFuzzy(value); return;
    }
    super.setBooleanFuzzy(target, propertyId, value);
  }
  

  /**
   * Passes the ParameterValue to the FuzzyValue setter of the matching boolean property.
   */
  public void setBooleanFuzzyValue(SceneItem target, int propertyId, ParameterValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 266: 
      target.setQueuedForRetriggeringFuzzyValue(value); return;
    case 6775: 
      target.setHasContentFuzzyValue(value); return;
    case 6773: 
      target.setPlayingFuzzyValue(value); return;
    case 6774: 
      target.setQueuedFuzzyValue(value); return;
    case 6776: 
      target.setRecordingFuzzyValue(value); return;
    case 14088: 
      target.setOverrideLaunchSettingsFuzzyValue(value); return;
    }
    super.setBooleanFuzzyValue(target, propertyId, value);
  }
  

  /**
   * Enum values arrive as the general EnumValue and are cast to the field's class. A value of
   * another enum class throws ClassCastException before the field is written.
   */
  protected void setBinding(SceneItem target, int propertyId, EnumValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    // The two quantization ids are 14077 and 14078, the launch mode ids 14089 and 14090, and the
    // release action ids 14098 and 14099, matching the enum descriptor accessors below.
    case 14077: 
      target.launchQuantization = ((Quantization)value); return;
    case 14078: 
      target.altLaunchQuantization = ((Quantization)value); return;
    case 14089: 
      target.launchMode = ((LaunchMode)value); return;
    case 14090: 
      target.altLaunchMode = ((LaunchMode)value); return;
    case 14098: 
      target.launchReleaseAction = ((ReleaseAction)value); return;
    case 14099: 
      target.altLaunchReleaseAction = ((ReleaseAction)value); return;
    }
    super.setBinding(target, propertyId, value);
  }
  

  /**
   * Returns the enum value through the item getter, typed as EnumValue. No cast is needed on this
   * read path.
   */
  public EnumValue getBinding(SceneItem source, int propertyId)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 14077: 
      return source.getLaunchQuantization();
    case 14078: 
      return source.getAltLaunchQuantization();
    case 14089: 
      return source.getLaunchMode();
    case 14090: 
      return source.getAltLaunchMode();
    case 14098: 
      return source.getLaunchReleaseAction();
    case 14099: 
      return source.getAltLaunchReleaseAction();
    }
    return super.getBinding(source, propertyId);
  }
  
  
  /**
   * The Value variant casts in the same way as setBinding, then calls the item's setter instead of
   * writing the field.
   */
  public void setBindingValue(SceneItem target, int propertyId, EnumValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 14077: 
      target.setLaunchQuantization((Quantization)value); return;
    case 14078: 
      target.setAltLaunchQuantization((Quantization)value); return;
    case 14089: 
      target.setLaunchMode((LaunchMode)value); return;
    case 14090: 
      target.setAltLaunchMode((LaunchMode)value); return;
    case 14098: 
      target.setLaunchReleaseAction((ReleaseAction)value); return;
    case 14099: 
      target.setAltLaunchReleaseAction((ReleaseAction)value); return;
    }
    super.setBindingValue(target, propertyId, value);
  }
  
  
  /**
   * The Direct variant also casts each value before the Direct setter, so a wrong enum class fails
   * here as well.
   */
  public void setBindingDirect(SceneItem target, int propertyId, EnumValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 14077: 
      target.setLaunchQuantizationDirect((Quantization)value); return;
    case 14078: 
      target.setAltLaunchQuantizationDirect((Quantization)value); return;
    case 14089: 
      target.setLaunchModeDirect((LaunchMode)value); return;
    case 14090: 
      target.setAltLaunchModeDirect((LaunchMode)value); return;
    case 14098: 
      target.setLaunchReleaseActionDirect((ReleaseAction)value); return;
    case 14099: 
      target.setAltLaunchReleaseActionDirect((ReleaseAction)value); return;
    }
    super.setBindingDirect(target, propertyId, value);
  }
  
  
  /**
   * The Fuzzy variants receive a ParameterValue and need no cast. The value is passed through
   * unchanged.
   */
  public void setBindingFuzzy(SceneItem target, int propertyId, ParameterValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 14077: 
      target.setLaunchQuantizationFuzzy(value); return;
    case 14078: 
      target.setAltLaunchQuantizationFuzzy(value); return;
    case 14089: 
      target.setLaunchModeFuzzy(value); return;
    case 14090: 
      target.setAltLaunchModeFuzzy(value); return;
    case 14098: 
      target.setLaunchReleaseActionFuzzy(value); return;
    case 14099: 
      target.setAltLaunchReleaseActionFuzzy(value); return;
    }
    super.setBindingFuzzy(target, propertyId, value);
  }
  

  /**
   * Same six ids as setBindingFuzzy, routed to the FuzzyValue setters.
   */
  public void setBindingFuzzyValue(SceneItem target, int propertyId, ParameterValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 14077: 
      target.setLaunchQuantizationFuzzyValue(value); return;
    case 14078: 
      target.setAltLaunchQuantizationFuzzyValue(value); return;
    case 14089: 
      target.setLaunchModeFuzzyValue(value); return;
    case 14090: 
      target.setAltLaunchModeFuzzyValue(value); return;
    case 14098: 
      target.setLaunchReleaseActionFuzzyValue(value); return;
    case 14099: 
      target.setAltLaunchReleaseActionFuzzyValue(value); return;
    }
    super.setBindingFuzzyValue(target, propertyId, value);
  }
  
  
  /**
   * Id 9829 is the display_settings descriptor id. Its object is fetched through
   * getDisplaySettings.
   */
  public CoreObject getItem(SceneItem source, int propertyId)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 9829: 
      return source.getDisplaySettings();
    }
    return super.getItem(source, propertyId);
  }
  
  
  /**
   * Id 2621 is the clips list. The given List reference is stored in the field as is, so later
   * changes to that list object are seen through the item.
   */
  protected void setList(SceneItem target, int propertyId, List value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 2621: 
      target.clips = value; return;
    }
    super.setList(target, propertyId, value);
  }
  

  /**
   * Reads the clip list through getItems, not through the clips field that setList writes.
   */
  public List getList(SceneItem source, int propertyId)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 2621: 
      return source.getItems();
    }
    return super.getList(source, propertyId);
  }
  
  
  /**
   * The size is taken from getClipCount, not from getList(...).size(), so the two paths agree only
   * if the item keeps them in step.
   */
  public int getListSize(SceneItem source, int propertyId)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 2621: 
      return source.getClipCount();
    }
    return super.getListSize(source, propertyId);
  }
  
  
  /**
   * Only a lower bound on index is asserted. An index past the end is left to getClip to handle.
   */
  public CoreObject getItemAt(SceneItem source, int propertyId, int index)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 2621: 
      return source.getClip(index);
    }
    return super.getItemAt(source, propertyId, index);
  }
  

  /**
   * The item must be a NoteClip2 for the clips list, or the cast throws ClassCastException. The
   * returned number is whatever indexOfClip reports for that clip.
   */
  public int connectItem(SceneItem target, int propertyId, CoreObject item)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(item != null)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 2621: 
      return target.indexOfClip((NoteClip2)item);
    }
    return super.connectItem(target, propertyId, item);
  }
  

  /**
   * Inserts the clip at the given position through insertClip. Index is asserted non-negative but
   * not checked against the list size here.
   */
  protected void setItemAt(SceneItem target, int propertyId, CoreObject item, int index)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(item != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 2621: 
      target.insertClip((NoteClip2)item, index); return;
    }
    super.setItemAt(target, propertyId, item, index);
  }
  

  /**
   * For clips this inserts through insertClipDirect. Other ids go to the base class together with
   * the flag.
   */
  protected void setItemAtWithFlag(SceneItem target, int propertyId, CoreObject item, int index, boolean flag)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(item != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 2621: 
      target.insertClipDirect((NoteClip2)item, index); return;
    }
    super.setItemAtWithFlag(target, propertyId, item, index, flag);
  }
  

  /**
   * Empties the clips list through clearClips. Other list ids are cleared by the base class.
   */
  protected void clearList(SceneItem target, int propertyId)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 2621: 
      target.clearClips(); return;
    }
    super.clearList(target, propertyId);
  }
  

  /**
   * Registers an action on the clips list through addClipsAction. A null action is rejected only
   * when assertions are enabled.
   */
  protected void addAction(SceneItem target, int propertyId, ActionRef action)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(action != null)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 2621: 
      target.addClipsAction(action); return;
    }
    super.addAction(target, propertyId, action);
  }
  

  /**
   * Removes an action from the clips list through removeClipsAction. A null action is rejected
   * only when assertions are enabled.
   */
  protected void removeAction(SceneItem target, int propertyId, ActionRef action)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(action != null)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 2621: 
      target.removeClipsAction(action); return;
    }
    super.removeAction(target, propertyId, action);
  }
  

  /**
   * Looks up one display setting by name. Under assertions the name must be non-null and
   * non-empty. The empty check only runs after the null check passes, so a null name cannot cause
   * a NullPointerException here.
   */
  protected CoreObject getNamedItem(SceneItem source, int propertyId, String name)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((name != null) && (!name.isEmpty()))) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 9829: 
      return source.getDisplaySetting(name);
    }
    return super.getNamedItem(source, propertyId, name);
  }
  

  /**
   * Returns the item's displaySettingsMap field itself, so callers get the map object the item
   * holds.
   */
  protected Map getMap(SceneItem source, int propertyId)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 9829: 
      return source.displaySettingsMap;
    }
    return super.getMap(source, propertyId);
  }
  

  /**
   * Arguments are read by position from args, so their order is part of each action's contract. A
   * list that is too short throws IndexOutOfBoundsException, and a null Boolean throws
   * NullPointerException on unboxing.
   */
  public Object invokeWithArgs(SceneItem target, int propertyId, List args)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    // Actions without a result return null. Only ids 2572 and 2573 return a value, from getTrack
    // and getSceneSet.
    case 2584: 
      target.stop(); return null;
    case 14100: 
      target.releaseWithOptions((LaunchOptions)args.get(0)); return null;
    case 13380: 
      // Id 13380 expects a Boolean first and LaunchOptions second. For example, args [true, opts]
      // calls launchWithOptions(true, opts).
      target.launchWithOptions(((Boolean)args.get(0)).booleanValue(), (LaunchOptions)args.get(1)); return null;
    case 579: 
      // Id 579 expects two Booleans in order. For example, [true, false] calls launch(true,
      // false).
      target.launch(((Boolean)args.get(0)).booleanValue(), ((Boolean)args.get(1)).booleanValue()); return null;
    case 14053: 
      target.release(((Boolean)args.get(0)).booleanValue()); return null;
    case 5705: 
      target.select(); return null;
    case 2572: 
      return target.getTrack();
    case 2573: 
      return target.getSceneSet();
    }
    return super.invokeWithArgs(target, propertyId, args);
  }
  

  /**
   * Id 10077 is the overview_clips_color_changed signal. It builds a new ClipsColorChangedEvent
   * for the item each call, and args is not read.
   */
  protected Object invokeAction(SceneItem target, int propertyId, Object[] args)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 10077: 
      return new ClipsColorChangedEvent(target);
    }
    // Any other id yields null here without asking the base class.
    return null;
  }
  

  /**
   * Stores a color-changed event object on the item for id 10077. Under assertions a null value is
   * rejected before the cast.
   */
  protected void setObject(SceneItem target, int propertyId, Object value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 10077: 
      target.setClipsColorChanged((ClipsColorChangedEvent)value); return;
    }
    super.setObject(target, propertyId, value);
  }
  

  /**
   * Forwards the ParameterValue for the signal id to setClipsColorChangedFuzzy. Other ids go to
   * the base class.
   */
  protected void setActionFuzzy(SceneItem target, int propertyId, ParameterValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 10077: 
      target.setClipsColorChangedFuzzy(value); return;
    }
    super.setActionFuzzy(target, propertyId, value);
  }
  

  /**
   * Forwards the ParameterValue for the signal id to setClipsColorChangedFuzzyValue. Other ids go
   * to the base class.
   */
  protected void setActionFuzzyValue(SceneItem target, int propertyId, ParameterValue value)
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
      throw new AssertionError();
    }
    switch (propertyId)
    {
    case 10077: 
      target.setClipsColorChangedFuzzyValue(value); return;
    }
    super.setActionFuzzyValue(target, propertyId, value);
  }
  

  /**
   * Static caches, one per descriptor, shared through the single INSTANCE. Each starts null and is
   * filled the first time its accessor runs, and from then on the same object is returned.
   */
  private static StringSetting displayedTitleProperty=null;
  private static StringSetting titleProperty=null;
  private static ColorParameter displayColorProperty=null;
  private static StringSetting commentProperty=null;
  private static StringSetting keywordsProperty=null;
  private static BooleanParameter2 isQueuedForRetriggeringProperty=null;
  private static IntParameter widthProperty=null;
  private static ListSetting clipsProperty=null;
  private static BooleanParameter2 isPlayingProperty=null;
  private static BooleanParameter2 isQueuedProperty=null;
  private static BooleanParameter2 hasContentProperty=null;
  private static BooleanParameter2 isRecordingProperty=null;
  private static ObjectParameter displaySettingsProperty=null;
  private static BooleanParameter2 overrideLaunchSettingsProperty=null;
  private static EnumParameter2 launchQuantizationProperty=null;
  private static EnumParameter2 altLaunchQuantizationProperty=null;
  private static EnumParameter2 launchModeProperty=null;
  private static EnumParameter2 altLaunchModeProperty=null;
  private static EnumParameter2 launchReleaseActionProperty=null;
  private static EnumParameter2 altLaunchReleaseActionProperty=null;
  private static ActionParameter getTrackGroupAction=null;
  private static Signal2 overviewClipsColorChangedAction=null;
  private static ColorParameter colorProperty=null;
  
  /**
   * Builds the title descriptor with id 265 and an empty string default on first call, then keeps
   * returning that cached object.
   */
  public StringSetting title()
  {
    if (titleProperty == null) {
      titleProperty = new StringSetting("title", 265, INSTANCE, "", null, 0, 2147483647, 410);
    }
    // Confirms the cache is filled before returning. Every accessor below ends with the same
    // check.
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(titleProperty != null)) {
      throw new AssertionError();
    }
    return titleProperty;
  }
  



  /**
   * The color default is a ColorValue with all four components 0.0. The not_engine flag is set
   * once, right after construction.
   */
  public ColorParameter color()
  {
    if (colorProperty == null)
    {
      colorProperty = new ColorParameter("color", 9708, INSTANCE, new ColorValue(0.0F, 0.0F, 0.0F, 0.0F), 410);
      colorProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(colorProperty != null)) {
      throw new AssertionError();
    }
    return colorProperty;
  }
  



  /**
   * Same form as title() but with id 2187 and the last argument 389 instead of 410.
   */
  public StringSetting displayedTitle()
  {
    if (displayedTitleProperty == null) {
      displayedTitleProperty = new StringSetting("displayed_title", 2187, INSTANCE, "", null, 0, 2147483647, 389);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(displayedTitleProperty != null)) {
      throw new AssertionError();
    }
    return displayedTitleProperty;
  }
  



  /**
   * Built like color() with id 9710 and the not_engine flag, differing in its last argument, 389.
   */
  public ColorParameter displayColor()
  {
    if (displayColorProperty == null)
    {
      displayColorProperty = new ColorParameter("display_color", 9710, INSTANCE, new ColorValue(0.0F, 0.0F, 0.0F, 0.0F), 389);
      displayColorProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(displayColorProperty != null)) {
      throw new AssertionError();
    }
    return displayColorProperty;
  }
  



  /**
   * The comment descriptor uses id 13576 with an empty string default.
   */
  public StringSetting comment()
  {
    if (commentProperty == null) {
      commentProperty = new StringSetting("comment", 13576, INSTANCE, "", null, 0, 2147483647, 410);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(commentProperty != null)) {
      throw new AssertionError();
    }
    return commentProperty;
  }
  



  /**
   * The keywords descriptor uses id 2956 with an empty string default.
   */
  public StringSetting keywords()
  {
    if (keywordsProperty == null) {
      keywordsProperty = new StringSetting("keywords", 2956, INSTANCE, "", null, 0, 2147483647, 394);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(keywordsProperty != null)) {
      throw new AssertionError();
    }
    return keywordsProperty;
  }
  
  /**
   * Boolean descriptor with id 266 and default false.
   */
  public BooleanParameter2 isQueuedForRetriggering()
  {
    if (isQueuedForRetriggeringProperty == null) {
      isQueuedForRetriggeringProperty = new BooleanParameter2("is_queued_for_retriggering", 266, INSTANCE, false, 131);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isQueuedForRetriggeringProperty != null)) {
      throw new AssertionError();
    }
    return isQueuedForRetriggeringProperty;
  }
  



  /**
   * Integer descriptor with id 267. It is built with 90 and 394, and its last two arguments span
   * the whole int range, Integer.MIN_VALUE to Integer.MAX_VALUE.
   */
  public IntParameter width()
  {
    if (widthProperty == null) {
      widthProperty = new IntParameter("width", 267, INSTANCE, 90, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(widthProperty != null)) {
      throw new AssertionError();
    }
    return widthProperty;
  }
  



  /**
   * The clips list holds entries of ClipCursorType.CLIP with ReferenceStrength.SHARED and the
   * element name "clip". It is also marked with the dont_send_to_slave flag.
   */
  public ListSetting clips()
  {
    if (clipsProperty == null)
    {
      clipsProperty = new ListSetting("clips", 2621, INSTANCE, ClipCursorType.CLIP, ReferenceStrength.SHARED, "clip", 0, null, 385);
      clipsProperty.setAttribute("dont_send_to_slave", Boolean.TRUE);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clipsProperty != null)) {
      throw new AssertionError();
    }
    return clipsProperty;
  }
  




  /**
   * Unlike the three flags after it, is_playing gets no per_engine attribute.
   */
  public BooleanParameter2 isPlaying()
  {
    if (isPlayingProperty == null) {
      isPlayingProperty = new BooleanParameter2("is_playing", 6773, INSTANCE, false, 387);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isPlayingProperty != null)) {
      throw new AssertionError();
    }
    return isPlayingProperty;
  }
  
  /**
   * Marked per_engine right after construction, as are has_content and is_recording.
   */
  public BooleanParameter2 isQueued()
  {
    if (isQueuedProperty == null)
    {
      isQueuedProperty = new BooleanParameter2("is_queued", 6774, INSTANCE, false, 387);
      isQueuedProperty.setAttribute("per_engine", Boolean.TRUE);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isQueuedProperty != null)) {
      throw new AssertionError();
    }
    return isQueuedProperty;
  }
  
  /**
   * Boolean descriptor with id 6775 and default false, flagged per_engine.
   */
  public BooleanParameter2 hasContent()
  {
    if (hasContentProperty == null)
    {
      hasContentProperty = new BooleanParameter2("has_content", 6775, INSTANCE, false, 387);
      hasContentProperty.setAttribute("per_engine", Boolean.TRUE);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(hasContentProperty != null)) {
      throw new AssertionError();
    }
    return hasContentProperty;
  }
  
  /**
   * Boolean descriptor with id 6776 and default false, flagged per_engine.
   */
  public BooleanParameter2 isRecording()
  {
    if (isRecordingProperty == null)
    {
      isRecordingProperty = new BooleanParameter2("is_recording", 6776, INSTANCE, false, 387);
      isRecordingProperty.setAttribute("per_engine", Boolean.TRUE);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isRecordingProperty != null)) {
      throw new AssertionError();
    }
    return isRecordingProperty;
  }
  



  /**
   * The field is declared as ObjectParameter but holds a DisplaySettingsParameter. Its defaults
   * come from DisplaySettingsDefaults.INSTANCE.
   */
  public ObjectParameter displaySettings()
  {
    if (displaySettingsProperty == null)
    {
      displaySettingsProperty = new DisplaySettingsParameter("display_settings", 9829, INSTANCE, DisplaySettingsDefaults.INSTANCE, "display_settings", 264);
      displaySettingsProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(displaySettingsProperty != null)) {
      throw new AssertionError();
    }
    return displaySettingsProperty;
  }
  



  /**
   * Boolean descriptor with id 14088 and default false.
   */
  public BooleanParameter2 overrideLaunchSettings()
  {
    if (overrideLaunchSettingsProperty == null) {
      overrideLaunchSettingsProperty = new BooleanParameter2("override_launch_settings", 14088, INSTANCE, false, 410);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(overrideLaunchSettingsProperty != null)) {
      throw new AssertionError();
    }
    return overrideLaunchSettingsProperty;
  }
  



  /**
   * The default is the value LaunchQuantizationType.INSTANCE.getQuantization(0) returns when the
   * descriptor is first built.
   */
  public EnumParameter2 launchQuantization()
  {
    if (launchQuantizationProperty == null) {
      launchQuantizationProperty = new EnumParameter2("launch_quantization", 14077, INSTANCE, LaunchQuantizationType.INSTANCE, LaunchQuantizationType.INSTANCE.getQuantization(0), 410);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(launchQuantizationProperty != null)) {
      throw new AssertionError();
    }
    return launchQuantizationProperty;
  }
  



  /**
   * Same enum type and default as launchQuantization(), under id 14078.
   */
  public EnumParameter2 altLaunchQuantization()
  {
    if (altLaunchQuantizationProperty == null) {
      altLaunchQuantizationProperty = new EnumParameter2("alt_launch_quantization", 14078, INSTANCE, LaunchQuantizationType.INSTANCE, LaunchQuantizationType.INSTANCE.getQuantization(0), 410);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(altLaunchQuantizationProperty != null)) {
      throw new AssertionError();
    }
    return altLaunchQuantizationProperty;
  }
  



  /**
   * The default is whatever LaunchModes.INSTANCE.getByIndex(-1) returns when this descriptor is
   * first built.
   */
  public EnumParameter2 launchMode()
  {
    if (launchModeProperty == null) {
      launchModeProperty = new EnumParameter2("launch_mode", 14089, INSTANCE, LaunchModes.INSTANCE, LaunchModes.INSTANCE.getByIndex(-1), 410);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(launchModeProperty != null)) {
      throw new AssertionError();
    }
    return launchModeProperty;
  }
  



  /**
   * Mirrors launchMode() under id 14090, with the same enum type and default.
   */
  public EnumParameter2 altLaunchMode()
  {
    if (altLaunchModeProperty == null) {
      altLaunchModeProperty = new EnumParameter2("alt_launch_mode", 14090, INSTANCE, LaunchModes.INSTANCE, LaunchModes.INSTANCE.getByIndex(-1), 410);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(altLaunchModeProperty != null)) {
      throw new AssertionError();
    }
    return altLaunchModeProperty;
  }
  



  /**
   * Uses the ReleaseActions enum with the value getByIndex(-1) gives as its default.
   */
  public EnumParameter2 launchReleaseAction()
  {
    if (launchReleaseActionProperty == null) {
      launchReleaseActionProperty = new EnumParameter2("launch_release_action", 14098, INSTANCE, ReleaseActions.INSTANCE, ReleaseActions.INSTANCE.getByIndex(-1), 410);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(launchReleaseActionProperty != null)) {
      throw new AssertionError();
    }
    return launchReleaseActionProperty;
  }
  



  /**
   * Mirrors launchReleaseAction() under id 14099.
   */
  public EnumParameter2 altLaunchReleaseAction()
  {
    if (altLaunchReleaseActionProperty == null) {
      altLaunchReleaseActionProperty = new EnumParameter2("alt_launch_release_action", 14099, INSTANCE, ReleaseActions.INSTANCE, ReleaseActions.INSTANCE.getByIndex(-1), 410);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(altLaunchReleaseActionProperty != null)) {
      throw new AssertionError();
    }
    return altLaunchReleaseActionProperty;
  }
  



  /**
   * An action descriptor taking an empty argument array, with id 2573 and a result taken from
   * TrackGroupSource.INSTANCE.getDefault(). It is flagged not_engine.
   */
  public ActionParameter getTrackGroup()
  {
    if (getTrackGroupAction == null)
    {
      getTrackGroupAction = new ActionParameter("get_track_group", 2573, INSTANCE, TrackGroupSource.INSTANCE.getDefault(), new ActionArgument[0], false);
      getTrackGroupAction.setAttribute("not_engine", Boolean.TRUE);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(getTrackGroupAction != null)) {
      throw new AssertionError();
    }
    return getTrackGroupAction;
  }
  




  /**
   * A signal descriptor with VoidType and no arguments. Its id 10077 is the one that invokeAction,
   * setObject and the setAction dispatchers match.
   */
  public Signal2 overviewClipsColorChanged()
  {
    if (overviewClipsColorChangedAction == null)
    {
      overviewClipsColorChangedAction = new Signal2("overview_clips_color_changed", 10077, INSTANCE, VoidType.get(), new ActionArgument[0], false);
      overviewClipsColorChangedAction.setAttribute("not_engine", Boolean.TRUE);
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(overviewClipsColorChangedAction != null)) {
      throw new AssertionError();
    }
    return overviewClipsColorChangedAction;
  }
}
