/*
 * Defines a node kind whose instances are NitroAtomDevice objects, and routes generic property
 * access on those objects to the device's typed fields and methods. The single instance INSTANCE27
 * builds 25 settings lazily. Each setting is created with a numeric id, and collectSettings hands
 * all of them to the base class after the base class's own. The typed dispatchers below switch on
 * that same id to read or write a device field, getter or setter, and pass any unmatched id to the
 * superclass. The overloads taking Res, Bounded, AudioNode or Setting2 only cast to
 * NitroAtomDevice and forward, so every object given to this kind must be a NitroAtomDevice;
 * createInstance and getObjectClass supply exactly that class.
 */
package unnamed;

import com.drarovan.nitro.NitroProperty;
import com.drarovan.nitro.NitroPropertyKind;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * The constructor is private, so INSTANCE27 is the only object of this class. Each setting built
 * below names it as its owner.
 */
public class MathAtom extends AudioParameterKind {
  /**
   * Assigned once in the static block below. Every getter passes it to its setting's constructor,
   * so a getter run before that assignment completes, for example from inside the constructor,
   * would pass null as the owner.
   */
  public static final MathAtom INSTANCE27;
  
  static {
    INSTANCE27 = new MathAtom();
  }
  
  /**
   * Java runs this and the following null initializers after the static block above, in textual
   * order. A setting built while INSTANCE27 is being constructed would therefore be reset to null
   * here, and a new object would be built on the next getter call. After that, each field holds
   * the object its getter built on first use, and every later call returns that same object.
   */
  private static StringSetting codeSetting = null;
  
  private static StringSetting codePathSetting = null;
  
  /**
   * The only bytes setting of this kind. Its id, 10421, is the sole case handled by each bytes
   * dispatcher below.
   */
  private static BytesSetting codeStorageSetting = null;
  
  private static BooleanParameter2 isCodeStorageBinaryAst = null;
  
  private static BooleanParameter2 useCodePath = null;
  
  private static BooleanParameter2 hasCompilerErrors = null;
  
  private static StringSetting compilerCacheEntryPath = null;
  
  private static BooleanParameter2 hasCodeChangedSinceCompile = null;
  
  private static StringSetting componentName = null;
  
  private static StringSetting componentIcon = null;
  
  private static StringSetting componentDescription = null;
  
  /**
   * The only enum setting here. Its id, 6567, is the id the NamedBinding dispatchers match, where
   * values are cast to FftOrder.
   */
  private static EnumParameter2 fftOrder = null;
  
  /**
   * The only list setting here. Its id, 9972, ties it to the list, child, flag and action-ref
   * dispatchers, which cast elements to NitroProperty.
   */
  private static ListSetting nitroProperties = null;
  
  private static BooleanParameter2 readyForEngine = null;
  
  private static BooleanParameter2 isCompilingOnEngine = null;
  
  private static BooleanParameter2 isEngineReady = null;
  
  private static BooleanParameter2 forceDebugMetadata = null;
  
  private static BooleanParameter2 forceAssertions = null;
  
  private static BooleanParameter2 forceArrayBoundsChecking = null;
  
  private static BooleanParameter2 forceDebugPrinting = null;
  
  private static BooleanParameter2 forceDumpLlvm = null;
  
  /**
   * These four actions take the ids 6523, 12076, 10395 and 10396, which invokeAction matches to
   * run the device's compile methods.
   */
  private static ActionParameter compileFunction = null;
  
  private static ActionParameter forceCompileFunction = null;
  
  private static ActionParameter startedCompilingOnEngineFunction = null;
  
  private static ActionParameter finishedCompilingOnEngineFunction = null;
  
  /**
   * Called by createInstance. getObjectClass must name the same class, because every forwarding
   * overload casts to NitroAtomDevice and would throw for any other type.
   */
  protected NitroAtomDevice createAtomState() {
    return new NitroAtomDevice();
  }
  
  /**
   * Private, so no second instance can be made outside this class. The name and the number are
   * passed to the superclass unchanged.
   */
  private MathAtom() {
    super("nitro_atom", 1721);
  }
  
  @Override
  public void initDefaults() {
    // Passes the superclass's shared PARAMETERS constant, not a list built from this kind's own
    // settings.
    initDefaults(AudioParameterKind.PARAMETERS);
  }
  
  @Override
  protected void collectSettings(List cqK) {
    // The superclass contributes its settings first, and this kind's 25 are then passed to collect
    // in the fixed order below. Calling through the getters also forces each lazily built setting
    // into existence, so after this method none of the static fields above is still null.
    super.collectSettings(cqK);
    collect(getCode(), cqK);
    collect(getCodePath(), cqK);
    collect(getCodeStorage(), cqK);
    collect(getIsCodeStorageBinaryAst(), cqK);
    collect(getUseCodePath(), cqK);
    collect(getHasCompilerErrors(), cqK);
    collect(getCompilerCacheEntryPath(), cqK);
    collect(getHasCodeChangedSinceCompile(), cqK);
    collect(getComponentName(), cqK);
    collect(getComponentIcon(), cqK);
    collect(getComponentDescription(), cqK);
    collect(getFftOrder(), cqK);
    collect(getNitroProperties(), cqK);
    collect(getReadyForEngine(), cqK);
    collect(getIsCompilingOnEngine(), cqK);
    collect(getIsEngineReady(), cqK);
    collect(getForceDebugMetadata(), cqK);
    collect(getForceAssertions(), cqK);
    collect(getForceArrayBoundsChecking(), cqK);
    collect(getForceDebugPrinting(), cqK);
    collect(getForceDumpLlvm(), cqK);
    collect(getCompile(), cqK);
    collect(getForceCompile(), cqK);
    collect(getStartedCompilingOnEngine(), cqK);
    collect(getFinishedCompilingOnEngine(), cqK);
  }
  
  @Override
  public void resetDefaults() {
    // Only the superclass's reset runs. This override adds no step of its own for the settings
    // built here.
    super.resetDefaults();
  }
  
  @Override
  public Class getObjectClass() {
    // Must match the type built by createAtomState. All casts in the forwarding overloads assume
    // it.
    return NitroAtomDevice.class;
  }
  
  @Override
  public boolean isBypassable() {
    // Always reports false, whatever the state of the device.
    return false;
  }
  
  @Override
  public String getCategory() {
    return "math";
  }
  
  /**
   * Built on first call with id 6264 and an empty default. That id is what the string dispatchers
   * below match to the device's code field, getCode, setCode and related methods.
   */
  public StringSetting getCode() {
    if (codeSetting == null) {
      codeSetting = new StringSetting("code", 6264, INSTANCE27, "", null, 0, Integer.MAX_VALUE, 387);
      codeSetting.setAttribute("not_engine", Boolean.valueOf(true));
      codeSetting.setAttribute("editor_type", "multiline_text");
    } 
    // The check sits inside an assert statement, so it runs only when Java assertions are enabled.
    // With assertions off, the method just returns the field.
    assert Assertions7.check((codeSetting != null));
    return codeSetting;
  }
  
  /**
   * Id 11357 links this setting to the device's codePath in every string dispatcher below.
   */
  public StringSetting getCodePath() {
    if (codePathSetting == null) {
      codePathSetting = new StringSetting("code_path", 11357, INSTANCE27, "", null, 0, Integer.MAX_VALUE, 394);
      codePathSetting.setAttribute("not_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((codePathSetting != null));
    return codePathSetting;
  }
  
  /**
   * Built without any string default or range arguments. The bytes dispatchers handle only its id,
   * 10421, and pass any other id to the superclass.
   */
  public BytesSetting getCodeStorage() {
    if (codeStorageSetting == null) {
      codeStorageSetting = new BytesSetting("code_storage", 10421, INSTANCE27, 394);
      codeStorageSetting.setAttribute("not_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((codeStorageSetting != null));
    return codeStorageSetting;
  }
  
  /**
   * Id 14616, default false. Its case comes last in each boolean dispatcher, because the cases are
   * sorted by id.
   */
  public BooleanParameter2 getIsCodeStorageBinaryAst() {
    if (isCodeStorageBinaryAst == null) {
      isCodeStorageBinaryAst = new BooleanParameter2("is_code_storage_binary_ast", 14616, INSTANCE27, false, 394);
      isCodeStorageBinaryAst.setAttribute("not_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((isCodeStorageBinaryAst != null));
    return isCodeStorageBinaryAst;
  }
  
  /**
   * Id 11360, default false. The boolean dispatchers map it to the device's useCodePath.
   */
  public BooleanParameter2 getUseCodePath() {
    if (useCodePath == null) {
      useCodePath = new BooleanParameter2("use_code_path", 11360, INSTANCE27, false, 394);
      useCodePath.setAttribute("not_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((useCodePath != null));
    return useCodePath;
  }
  
  /**
   * Id 6526, default false. The boolean dispatchers map it to the device's hasCompilerErrors.
   */
  public BooleanParameter2 getHasCompilerErrors() {
    if (hasCompilerErrors == null) {
      hasCompilerErrors = new BooleanParameter2("has_compiler_errors", 6526, INSTANCE27, false, 387);
      hasCompilerErrors.setAttribute("not_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((hasCompilerErrors != null));
    return hasCompilerErrors;
  }
  
  /**
   * Unlike the other string settings, it gets no not_engine attribute and is built with 131 as its
   * last argument, where the others use 387 or 394. Its id, 6314, maps to compilerCacheEntryPath.
   */
  public StringSetting getCompilerCacheEntryPath() {
    if (compilerCacheEntryPath == null)
      compilerCacheEntryPath = new StringSetting("compiler_cache_entry_path", 6314, INSTANCE27, "", null, 0, Integer.MAX_VALUE, 131); 
    assert Assertions7.check((compilerCacheEntryPath != null));
    return compilerCacheEntryPath;
  }
  
  /**
   * Id 6524, the lowest boolean id, so its case comes first in each boolean dispatcher.
   */
  public BooleanParameter2 getHasCodeChangedSinceCompile() {
    if (hasCodeChangedSinceCompile == null) {
      hasCodeChangedSinceCompile = new BooleanParameter2("has_code_changed_since_compile", 6524, INSTANCE27, false, 387);
      hasCodeChangedSinceCompile.setAttribute("not_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((hasCodeChangedSinceCompile != null));
    return hasCodeChangedSinceCompile;
  }
  
  /**
   * The only string setting here whose default is not empty: it starts as Nitro. Id 6529 maps to
   * componentName.
   */
  public StringSetting getComponentName() {
    if (componentName == null) {
      componentName = new StringSetting("component_name", 6529, INSTANCE27, "Nitro", null, 0, Integer.MAX_VALUE, 387);
      componentName.setAttribute("not_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((componentName != null));
    return componentName;
  }
  
  /**
   * Id 6530, empty default. It maps to componentIcon in the string dispatchers.
   */
  public StringSetting getComponentIcon() {
    if (componentIcon == null) {
      componentIcon = new StringSetting("component_icon", 6530, INSTANCE27, "", null, 0, Integer.MAX_VALUE, 387);
      componentIcon.setAttribute("not_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((componentIcon != null));
    return componentIcon;
  }
  
  /**
   * Id 6531, empty default. It maps to componentDescription in the string dispatchers.
   */
  public StringSetting getComponentDescription() {
    if (componentDescription == null) {
      componentDescription = new StringSetting("component_description", 6531, INSTANCE27, "", null, 0, Integer.MAX_VALUE, 387);
      componentDescription.setAttribute("not_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((componentDescription != null));
    return componentDescription;
  }
  
  /**
   * Besides not_engine, this is the only setting given a category of audio. Its value type is
   * FftOrderType.INSTANCE, from which the default is also taken.
   */
  public EnumParameter2 getFftOrder() {
    if (fftOrder == null) {
      // Defaults to the first value of FftOrderType.
      fftOrder = new EnumParameter2("fft_order", 6567, INSTANCE27, FftOrderType.INSTANCE, FftOrderType.INSTANCE.valueAt(0), 394);
      fftOrder.setAttribute("not_engine", Boolean.valueOf(true));
      fftOrder.setAttribute("category", "audio");
    } 
    assert Assertions7.check((fftOrder != null));
    return fftOrder;
  }
  
  /**
   * Elements are of NitroPropertyKind, held with STRONG reference strength and each named
   * nitro_property. It carries both not_engine and a category of nitro.
   */
  public ListSetting getNitroProperties() {
    if (nitroProperties == null) {
      nitroProperties = new ListSetting("nitro_properties", 9972, INSTANCE27, NitroPropertyKind.INSTANCE, ReferenceStrength.STRONG, "nitro_property", 0, null, 392);
      nitroProperties.setAttribute("not_engine", Boolean.valueOf(true));
      nitroProperties.setAttribute("category", "nitro");
    } 
    assert Assertions7.check((nitroProperties != null));
    return nitroProperties;
  }
  
  /**
   * This flag and the next two engine-state flags are the only settings built with no attributes
   * at all. readyForEngine is also built with 131 as its last argument, like
   * compilerCacheEntryPath.
   */
  public BooleanParameter2 getReadyForEngine() {
    if (readyForEngine == null)
      readyForEngine = new BooleanParameter2("ready_for_engine", 10104, INSTANCE27, false, 131); 
    assert Assertions7.check((readyForEngine != null));
    return readyForEngine;
  }
  
  /**
   * Id 10393, default false. It maps to isCompilingOnEngine in the boolean dispatchers.
   */
  public BooleanParameter2 getIsCompilingOnEngine() {
    if (isCompilingOnEngine == null)
      isCompilingOnEngine = new BooleanParameter2("is_compiling_on_engine", 10393, INSTANCE27, false, 387); 
    assert Assertions7.check((isCompilingOnEngine != null));
    return isCompilingOnEngine;
  }
  
  /**
   * Id 11549, default false. It maps to isEngineReady in the boolean dispatchers.
   */
  public BooleanParameter2 getIsEngineReady() {
    if (isEngineReady == null)
      isEngineReady = new BooleanParameter2("is_engine_ready", 11549, INSTANCE27, false, 387); 
    assert Assertions7.check((isEngineReady != null));
    return isEngineReady;
  }
  
  /**
   * The five force flags, from this one through forceDumpLlvm, each get a category of nitro and no
   * not_engine attribute. Their ids are 11670, 11671, 12079, 12080 and 13532.
   */
  public BooleanParameter2 getForceDebugMetadata() {
    if (forceDebugMetadata == null) {
      forceDebugMetadata = new BooleanParameter2("force_debug_metadata", 11670, INSTANCE27, false, 387);
      forceDebugMetadata.setAttribute("category", "nitro");
    } 
    assert Assertions7.check((forceDebugMetadata != null));
    return forceDebugMetadata;
  }
  
  public BooleanParameter2 getForceAssertions() {
    if (forceAssertions == null) {
      forceAssertions = new BooleanParameter2("force_assertions", 11671, INSTANCE27, false, 387);
      forceAssertions.setAttribute("category", "nitro");
    } 
    assert Assertions7.check((forceAssertions != null));
    return forceAssertions;
  }
  
  public BooleanParameter2 getForceArrayBoundsChecking() {
    if (forceArrayBoundsChecking == null) {
      forceArrayBoundsChecking = new BooleanParameter2("force_array_bounds_checking", 12079, INSTANCE27, false, 387);
      forceArrayBoundsChecking.setAttribute("category", "nitro");
    } 
    assert Assertions7.check((forceArrayBoundsChecking != null));
    return forceArrayBoundsChecking;
  }
  
  public BooleanParameter2 getForceDebugPrinting() {
    if (forceDebugPrinting == null) {
      forceDebugPrinting = new BooleanParameter2("force_debug_printing", 12080, INSTANCE27, false, 387);
      forceDebugPrinting.setAttribute("category", "nitro");
    } 
    assert Assertions7.check((forceDebugPrinting != null));
    return forceDebugPrinting;
  }
  
  public BooleanParameter2 getForceDumpLlvm() {
    if (forceDumpLlvm == null) {
      forceDumpLlvm = new BooleanParameter2("force_dump_llvm", 13532, INSTANCE27, false, 387);
      forceDumpLlvm.setAttribute("category", "nitro");
    } 
    assert Assertions7.check((forceDumpLlvm != null));
    return forceDumpLlvm;
  }
  
  /**
   * A void action that takes no arguments. invokeAction runs the device's compile for id 6523 and
   * returns null.
   */
  public ActionParameter getCompile() {
    if (compileFunction == null) {
      compileFunction = new ActionParameter("compile", 6523, INSTANCE27, VoidType.getInstance(), new ActionArgument[0], false);
      compileFunction.setAttribute("not_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((compileFunction != null));
    return compileFunction;
  }
  
  /**
   * Same shape as compile, with id 12076. invokeAction maps that id to the device's forceCompile.
   */
  public ActionParameter getForceCompile() {
    if (forceCompileFunction == null) {
      forceCompileFunction = new ActionParameter("force_compile", 12076, INSTANCE27, VoidType.getInstance(), new ActionArgument[0], false);
      forceCompileFunction.setAttribute("not_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((forceCompileFunction != null));
    return forceCompileFunction;
  }
  
  /**
   * Unlike compile and force_compile, which pass false and set not_engine, this action passes true
   * as its last argument and sets implemented_on_engine. invokeAction maps its id, 10395, to
   * startCompilingOnEngine.
   */
  public ActionParameter getStartedCompilingOnEngine() {
    if (startedCompilingOnEngineFunction == null) {
      startedCompilingOnEngineFunction = new ActionParameter("started_compiling_on_engine", 10395, INSTANCE27, VoidType.getInstance(), new ActionArgument[0], true);
      startedCompilingOnEngineFunction.setAttribute("implemented_on_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((startedCompilingOnEngineFunction != null));
    return startedCompilingOnEngineFunction;
  }
  
  /**
   * Declares two arguments in order: result as a boolean, then reason as a string. invokeAction
   * reads index 0 as a Boolean and index 1 as text, so the order here and the order there must
   * stay in step.
   */
  public ActionParameter getFinishedCompilingOnEngine() {
    if (finishedCompilingOnEngineFunction == null) {
      finishedCompilingOnEngineFunction = new ActionParameter("finished_compiling_on_engine", 10396, INSTANCE27, VoidType.getInstance(), new ActionArgument[] { new ActionArgument("result", BoolType.getInstance()), new ActionArgument("reason", StringType.getInstance()) }, true);
      finishedCompilingOnEngineFunction.setAttribute("implemented_on_engine", Boolean.valueOf(true));
    } 
    assert Assertions7.check((finishedCompilingOnEngineFunction != null));
    return finishedCompilingOnEngineFunction;
  }
  
  /**
   * Assigns the device's field directly instead of calling a setter, so nothing a setter would do
   * runs. For example, id 6530 sets componentIcon and returns. Only the six string ids built above
   * have cases here; any other id goes to the superclass.
   */
  protected void setStringField(NitroAtomDevice audioNode, int prePropertyId, String value) {
    assert Assertions7.check((audioNode != null));
    // A zero id is rejected only when assertions are enabled. Otherwise it matches no case and
    // reaches the superclass call.
    assert Assertions7.check((prePropertyId != 0));
    // Every case ends in return, so the superclass call after the switch runs only for ids with no
    // case here.
    switch (prePropertyId) {
      case 6264:
        audioNode.code = value;
        return;
      case 6314:
        audioNode.compilerCacheEntryPath = value;
        return;
      case 6529:
        audioNode.componentName = value;
        return;
      case 6530:
        audioNode.componentIcon = value;
        return;
      case 6531:
        audioNode.componentDescription = value;
        return;
      case 11357:
        audioNode.codePath = value;
        return;
    } 
    super.setStringField(audioNode, prePropertyId, value);
  }
  
  /**
   * Despite its name, this reads through the device's getters, not the raw fields that
   * setStringField writes. For example, 11357 returns getCodePath().
   */
  public String getStringField(NitroAtomDevice audioNode, int prePropertyId) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6264:
        return audioNode.getCode();
      case 6314:
        return audioNode.getCompilerCacheEntryPath();
      case 6529:
        return audioNode.getComponentName();
      case 6530:
        return audioNode.getComponentIcon();
      case 6531:
        return audioNode.getComponentDescription();
      case 11357:
        return audioNode.getCodePath();
    } 
    return super.getStringField(audioNode, prePropertyId);
  }
  
  /**
   * Handles the same six ids as setStringField but goes through the device's setters, such as
   * setCode for 6264. Any behavior those setters add runs here but not in setStringField.
   */
  public void setStringValue(NitroAtomDevice audioNode, int prePropertyId, String value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6264:
        audioNode.setCode(value);
        return;
      case 6314:
        audioNode.setCompilerCacheEntryPath(value);
        return;
      case 6529:
        audioNode.setComponentName(value);
        return;
      case 6530:
        audioNode.setComponentIcon(value);
        return;
      case 6531:
        audioNode.setComponentDescription(value);
        return;
      case 11357:
        audioNode.setCodePath(value);
        return;
    } 
    super.setStringValue(audioNode, prePropertyId, value);
  }
  
  /**
   * Handles the same six ids, routed to the device's methods ending in Value. For example, 6529
   * calls setComponentNameValue.
   */
  public void setStringProperty(NitroAtomDevice audioNode, int prePropertyId, String value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6264:
        audioNode.setCodeValue(value);
        return;
      case 6314:
        audioNode.setCompilerCacheEntryPathValue(value);
        return;
      case 6529:
        audioNode.setComponentNameValue(value);
        return;
      case 6530:
        audioNode.setComponentIconValue(value);
        return;
      case 6531:
        audioNode.setComponentDescriptionValue(value);
        return;
      case 11357:
        audioNode.setCodePathValue(value);
        return;
    } 
    super.setStringProperty(audioNode, prePropertyId, value);
  }
  
  /**
   * Hands the ParameterValue to the device's method ending in Reference for the matching string
   * id. For example, 6264 calls setCodeReference.
   */
  public void setParameterReference(NitroAtomDevice audioNode, int prePropertyId, ParameterValue source) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6264:
        audioNode.setCodeReference(source);
        return;
      case 6314:
        audioNode.setCompilerCacheEntryPathReference(source);
        return;
      case 6529:
        audioNode.setComponentNameReference(source);
        return;
      case 6530:
        audioNode.setComponentIconReference(source);
        return;
      case 6531:
        audioNode.setComponentDescriptionReference(source);
        return;
      case 11357:
        audioNode.setCodePathReference(source);
        return;
    } 
    super.setParameterReference(audioNode, prePropertyId, source);
  }
  
  /**
   * Mirrors setParameterReference, calling the device's methods ending in Target for the same six
   * string ids.
   */
  public void setParameterTarget(NitroAtomDevice audioNode, int prePropertyId, ParameterValue source) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6264:
        audioNode.setCodeTarget(source);
        return;
      case 6314:
        audioNode.setCompilerCacheEntryPathTarget(source);
        return;
      case 6529:
        audioNode.setComponentNameTarget(source);
        return;
      case 6530:
        audioNode.setComponentIconTarget(source);
        return;
      case 6531:
        audioNode.setComponentDescriptionTarget(source);
        return;
      case 11357:
        audioNode.setCodePathTarget(source);
        return;
    } 
    super.setParameterTarget(audioNode, prePropertyId, source);
  }
  
  /**
   * Stores the array reference itself for id 10421. No copy is made here, so later changes to that
   * array by the caller are visible through the device's codeStorage field.
   */
  protected void setBytesField(NitroAtomDevice audioNode, int prePropertyId, byte[] value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 10421:
        audioNode.codeStorage = value;
        return;
    } 
    super.setBytesField(audioNode, prePropertyId, value);
  }
  
  /**
   * Reads id 10421 through getCodeStorageBytes. Any other id, including string or boolean ids of
   * this kind, is answered by the superclass.
   */
  public byte[] getBytesValue(NitroAtomDevice audioNode, int prePropertyId) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 10421:
        return audioNode.getCodeStorageBytes();
    } 
    return super.getBytesValue(audioNode, prePropertyId);
  }
  
  /**
   * Goes through setCodeStorage, unlike setBytesField, which assigns the field without any setter.
   */
  public void setBytesValue(NitroAtomDevice audioNode, int prePropertyId, byte[] value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 10421:
        audioNode.setCodeStorage(value);
        return;
    } 
    super.setBytesValue(audioNode, prePropertyId, value);
  }
  
  /**
   * Routes id 10421 to setCodeStorageValue, the bytes counterpart of the methods ending in Value
   * in the string dispatchers.
   */
  public void setBytesProperty(NitroAtomDevice audioNode, int prePropertyId, byte[] value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 10421:
        audioNode.setCodeStorageValue(value);
        return;
    } 
    super.setBytesProperty(audioNode, prePropertyId, value);
  }
  
  /**
   * For id 10421 the ParameterValue goes to setCodeStorageSource. The superclass receives every
   * other id.
   */
  public void setCodeStorageParameter(NitroAtomDevice audioNode, int prePropertyId, ParameterValue source) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 10421:
        audioNode.setCodeStorageSource(source);
        return;
    } 
    super.setCodeStorageParameter(audioNode, prePropertyId, source);
  }
  
  /**
   * For id 10421 the ParameterValue goes to setCodeStorageLink. The superclass receives every
   * other id.
   */
  public void setCodeStorageTarget(NitroAtomDevice audioNode, int prePropertyId, ParameterValue source) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 10421:
        audioNode.setCodeStorageLink(source);
        return;
    } 
    super.setCodeStorageTarget(audioNode, prePropertyId, source);
  }
  
  /**
   * Covers all twelve boolean settings built above, assigning each directly to the matching device
   * field. For example, id 11360, built by getUseCodePath, sets useCodePath; id 607 has no case
   * and goes to the superclass.
   */
  protected void setBooleanField(NitroAtomDevice audioNode, int prePropertyId, boolean value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    // The cases are listed in ascending id order, not in getter order. A new flag needs a case in
    // each of the six boolean dispatchers, or its id silently reaches the superclass.
    switch (prePropertyId) {
      case 6524:
        audioNode.hasCodeChangedSinceCompile = value;
        return;
      case 6526:
        audioNode.hasCompilerErrors = value;
        return;
      case 10104:
        audioNode.readyForEngine = value;
        return;
      case 10393:
        audioNode.isCompilingOnEngine = value;
        return;
      case 11360:
        audioNode.useCodePath = value;
        return;
      case 11549:
        audioNode.isEngineReady = value;
        return;
      case 11670:
        audioNode.forceDebugMetadata = value;
        return;
      case 11671:
        audioNode.forceAssertions = value;
        return;
      case 12079:
        audioNode.forceArrayBoundsChecking = value;
        return;
      case 12080:
        audioNode.forceDebugPrinting = value;
        return;
      case 13532:
        audioNode.forceDumpLlvm = value;
        return;
      case 14616:
        audioNode.isCodeStorageBinaryAst = value;
        return;
    } 
    super.setBooleanField(audioNode, prePropertyId, value);
  }
  
  /**
   * Reads each of the twelve flags through the device's getter. Like getStringField, it does not
   * read the raw fields directly.
   */
  public boolean getBooleanProperty(NitroAtomDevice audioNode, int prePropertyId) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6524:
        return audioNode.getHasCodeChangedSinceCompile();
      case 6526:
        return audioNode.getHasCompilerErrors();
      case 10104:
        return audioNode.getReadyForEngine();
      case 10393:
        return audioNode.getIsCompilingOnEngine();
      case 11360:
        return audioNode.getUseCodePath();
      case 11549:
        return audioNode.getIsEngineReady();
      case 11670:
        return audioNode.getForceDebugMetadata();
      case 11671:
        return audioNode.getForceAssertions();
      case 12079:
        return audioNode.getForceArrayBoundsChecking();
      case 12080:
        return audioNode.getForceDebugPrinting();
      case 13532:
        return audioNode.getForceDumpLlvm();
      case 14616:
        return audioNode.getIsCodeStorageBinaryAst();
    } 
    return super.getBooleanProperty(audioNode, prePropertyId);
  }
  
  /**
   * Goes through the device's setters for the twelve flag ids. For example, 6526 calls
   * setHasCompilerErrors.
   */
  public void setBooleanValue(NitroAtomDevice audioNode, int prePropertyId, boolean value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6524:
        audioNode.setHasCodeChangedSinceCompile(value);
        return;
      case 6526:
        audioNode.setHasCompilerErrors(value);
        return;
      case 10104:
        audioNode.setReadyForEngine(value);
        return;
      case 10393:
        audioNode.setIsCompilingOnEngine(value);
        return;
      case 11360:
        audioNode.setUseCodePath(value);
        return;
      case 11549:
        audioNode.setIsEngineReady(value);
        return;
      case 11670:
        audioNode.setForceDebugMetadata(value);
        return;
      case 11671:
        audioNode.setForceAssertions(value);
        return;
      case 12079:
        audioNode.setForceArrayBoundsChecking(value);
        return;
      case 12080:
        audioNode.setForceDebugPrinting(value);
        return;
      case 13532:
        audioNode.setForceDumpLlvm(value);
        return;
      case 14616:
        audioNode.setIsCodeStorageBinaryAst(value);
        return;
    } 
    super.setBooleanValue(audioNode, prePropertyId, value);
  }
  
  /**
   * Routes the twelve flag ids to the device's methods ending in Value. For example, 13532 calls
   * setForceDumpLlvmValue.
   */
  public void setBooleanProperty(NitroAtomDevice audioNode, int prePropertyId, boolean value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6524:
        audioNode.setHasCodeChangedSinceCompileValue(value);
        return;
      case 6526:
        audioNode.setHasCompilerErrorsValue(value);
        return;
      case 10104:
        audioNode.setReadyForEngineValue(value);
        return;
      case 10393:
        audioNode.setIsCompilingOnEngineValue(value);
        return;
      case 11360:
        audioNode.setUseCodePathValue(value);
        return;
      case 11549:
        audioNode.setIsEngineReadyValue(value);
        return;
      case 11670:
        audioNode.setForceDebugMetadataValue(value);
        return;
      case 11671:
        audioNode.setForceAssertionsValue(value);
        return;
      case 12079:
        audioNode.setForceArrayBoundsCheckingValue(value);
        return;
      case 12080:
        audioNode.setForceDebugPrintingValue(value);
        return;
      case 13532:
        audioNode.setForceDumpLlvmValue(value);
        return;
      case 14616:
        audioNode.setIsCodeStorageBinaryAstValue(value);
        return;
    } 
    super.setBooleanProperty(audioNode, prePropertyId, value);
  }
  
  /**
   * Passes the ParameterValue to the device's method ending in Reference for the matching flag id.
   */
  public void setBooleanReference(NitroAtomDevice audioNode, int prePropertyId, ParameterValue source) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6524:
        audioNode.setHasCodeChangedSinceCompileReference(source);
        return;
      case 6526:
        audioNode.setHasCompilerErrorsReference(source);
        return;
      case 10104:
        audioNode.setReadyForEngineReference(source);
        return;
      case 10393:
        audioNode.setIsCompilingOnEngineReference(source);
        return;
      case 11360:
        audioNode.setUseCodePathReference(source);
        return;
      case 11549:
        audioNode.setIsEngineReadyReference(source);
        return;
      case 11670:
        audioNode.setForceDebugMetadataReference(source);
        return;
      case 11671:
        audioNode.setForceAssertionsReference(source);
        return;
      case 12079:
        audioNode.setForceArrayBoundsCheckingReference(source);
        return;
      case 12080:
        audioNode.setForceDebugPrintingReference(source);
        return;
      case 13532:
        audioNode.setForceDumpLlvmReference(source);
        return;
      case 14616:
        audioNode.setIsCodeStorageBinaryAstReference(source);
        return;
    } 
    super.setBooleanReference(audioNode, prePropertyId, source);
  }
  
  /**
   * Passes the ParameterValue to the device's method ending in Target for the matching flag id.
   */
  public void setBooleanTarget(NitroAtomDevice audioNode, int prePropertyId, ParameterValue source) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6524:
        audioNode.setHasCodeChangedSinceCompileTarget(source);
        return;
      case 6526:
        audioNode.setHasCompilerErrorsTarget(source);
        return;
      case 10104:
        audioNode.setReadyForEngineTarget(source);
        return;
      case 10393:
        audioNode.setIsCompilingOnEngineTarget(source);
        return;
      case 11360:
        audioNode.setUseCodePathTarget(source);
        return;
      case 11549:
        audioNode.setIsEngineReadyTarget(source);
        return;
      case 11670:
        audioNode.setForceDebugMetadataTarget(source);
        return;
      case 11671:
        audioNode.setForceAssertionsTarget(source);
        return;
      case 12079:
        audioNode.setForceArrayBoundsCheckingTarget(source);
        return;
      case 12080:
        audioNode.setForceDebugPrintingTarget(source);
        return;
      case 13532:
        audioNode.setForceDumpLlvmTarget(source);
        return;
      case 14616:
        audioNode.setIsCodeStorageBinaryAstTarget(source);
        return;
    } 
    super.setBooleanTarget(audioNode, prePropertyId, source);
  }
  
  /**
   * Only fftOrder is stored here. The cast to FftOrder throws ClassCastException for any other
   * binding type, while a null value passes the cast and is stored as null.
   */
  protected void setNamedBindingField(NitroAtomDevice audioNode, int prePropertyId, NamedBinding value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6567:
        audioNode.fftOrder = (FftOrder)value;
        return;
    } 
    super.setNamedBindingField(audioNode, prePropertyId, value);
  }
  
  /**
   * Also answers ids 607 and 608, which no setting built here uses, by returning the device's
   * getAudioSetting and getOversampling. Only 6567 belongs to a setting of this class.
   */
  public NamedBinding getNamedBindingValue(NitroAtomDevice audioNode, int prePropertyId) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 607:
        return audioNode.getAudioSetting();
      case 608:
        return audioNode.getOversampling();
      case 6567:
        return audioNode.getFftOrderBinding();
    } 
    return super.getNamedBindingValue(audioNode, prePropertyId);
  }
  
  /**
   * Each id casts to its own binding type: 607 to AudioSetting, 608 to OversamplingBinding,
   * and 6567 to FftOrder. A value of the wrong type throws.
   */
  public void setNamedBindingValue(NitroAtomDevice audioNode, int prePropertyId, NamedBinding value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    // A null value passes each of the casts below and reaches the device's setter unchanged.
    switch (prePropertyId) {
      case 607:
        audioNode.setAudioSetting((AudioSetting)value);
        return;
      case 608:
        audioNode.setOversampling((OversamplingBinding)value);
        return;
      case 6567:
        audioNode.setFftOrderBinding((FftOrder)value);
        return;
    } 
    super.setNamedBindingValue(audioNode, prePropertyId, value);
  }
  
  /**
   * Only id 6567 is handled here. The ids 607 and 608, which the get and set value methods above
   * accept, go to the superclass from this method.
   */
  public void setNamedBindingProperty(NitroAtomDevice audioNode, int prePropertyId, NamedBinding value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6567:
        audioNode.setFftOrderBindingValue((FftOrder)value);
        return;
    } 
    super.setNamedBindingProperty(audioNode, prePropertyId, value);
  }
  
  /**
   * Hands the ParameterValue to setFftOrderSource for id 6567.
   */
  public void setNamedBindingReference(NitroAtomDevice audioNode, int prePropertyId, ParameterValue value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6567:
        audioNode.setFftOrderSource(value);
        return;
    } 
    super.setNamedBindingReference(audioNode, prePropertyId, value);
  }
  
  /**
   * Hands the ParameterValue to setFftOrderLink for id 6567.
   */
  public void setNamedBindingTarget(NitroAtomDevice audioNode, int prePropertyId, ParameterValue value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 6567:
        audioNode.setFftOrderLink(value);
        return;
    } 
    super.setNamedBindingTarget(audioNode, prePropertyId, value);
  }
  
  /**
   * Stores the given list object itself as nitroProperties for id 9972, so the device and the
   * caller share the same list afterwards.
   */
  protected void setListField(NitroAtomDevice audioNode, int prePropertyId, List list) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 9972:
        audioNode.nitroProperties = list;
        return;
    } 
    super.setListField(audioNode, prePropertyId, list);
  }
  
  /**
   * Ids 228 and 229 return the device's children and links, and 9972 its nitro properties.
   * getIntValue and getModelObject match the same three ids, so a caller can read a count and then
   * fetch elements by index.
   */
  public List getListValue(NitroAtomDevice audioNode, int prePropertyId) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 228:
        return audioNode.getChildren();
      case 229:
        return audioNode.getLinks();
      case 9972:
        return audioNode.getNitroPropertyList();
    } 
    return super.getListValue(audioNode, prePropertyId);
  }
  
  /**
   * For the three list ids this returns a count taken from the device, not a stored number. For
   * example, 9972 yields getNitroPropertyCount().
   */
  public int getIntValue(NitroAtomDevice audioNode, int prePropertyId) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 228:
        return audioNode.getChildCount();
      case 229:
        return audioNode.getLinkCount();
      case 9972:
        return audioNode.getNitroPropertyCount();
    } 
    return super.getIntValue(audioNode, prePropertyId);
  }
  
  /**
   * Checks only that the index is not negative, and only under assertions. Any upper bound is left
   * to getChildAt, getLinkAt or getNitroPropertyAt.
   */
  public ModelObject getModelObject(NitroAtomDevice audioNode, int prePropertyId, int index) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    assert Assertions7.check((index >= 0));
    switch (prePropertyId) {
      case 228:
        return audioNode.getChildAt(index);
      case 229:
        return audioNode.getLinkAt(index);
      case 9972:
        return audioNode.getNitroPropertyAt(index);
    } 
    return super.getModelObject(audioNode, prePropertyId, index);
  }
  
  /**
   * Returns the position the device reports for child in the list named by the id. Each double
   * cast first checks ChildElement or NitroProperty, then ElementObject or NitroPropertyBase, and
   * throws ClassCastException at whichever step fails.
   */
  public int applyModelObject(NitroAtomDevice audioNode, int prePropertyId, ModelObject child) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    assert Assertions7.check((child != null));
    switch (prePropertyId) {
      case 228:
        return audioNode.indexOfChild((ElementObject)(ChildElement)child);
      case 229:
        return audioNode.indexOfLink((ElementObject)(ChildElement)child);
      case 9972:
        return audioNode.indexOfNitroProperty((NitroPropertyBase)(NitroProperty)child);
    } 
    return super.applyModelObject(audioNode, prePropertyId, child);
  }
  
  /**
   * Only the nitro property list accepts replacement by index here. Ids 228 and 229 go to the
   * superclass.
   */
  protected void setChildAt(NitroAtomDevice audioNode, int prePropertyId, ModelObject obj, int index) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    assert Assertions7.check((obj != null));
    assert Assertions7.check((index >= 0));
    switch (prePropertyId) {
      case 9972:
        audioNode.setNitroPropertyAt((NitroProperty)obj, index);
        return;
    } 
    super.setChildAt(audioNode, prePropertyId, obj, index);
  }
  
  /**
   * Passes the element, a flag number and its new value to setNitroPropertyFlag for id 9972. Under
   * assertions, the flag number must be zero or more.
   */
  protected void setChildFlag(NitroAtomDevice audioNode, int prePropertyId, ModelObject obj, int flagId, boolean value) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    assert Assertions7.check((obj != null));
    assert Assertions7.check((flagId >= 0));
    switch (prePropertyId) {
      case 9972:
        audioNode.setNitroPropertyFlag((NitroProperty)obj, flagId, value);
        return;
    } 
    super.setChildFlag(audioNode, prePropertyId, obj, flagId, value);
  }
  
  /**
   * Only id 9972 is cleared here, through clearNitroProperties. Children and links go to the
   * superclass.
   */
  protected void clearChildren(NitroAtomDevice audioNode, int prePropertyId) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 9972:
        audioNode.clearNitroProperties();
        return;
    } 
    super.clearChildren(audioNode, prePropertyId);
  }
  
  /**
   * The ActionRef is handed to setChildren, setLinks or setNitroProperties for id 228, 229 or
   * 9972.
   */
  protected void setActionRef(NitroAtomDevice audioNode, int prePropertyId, ActionRef ref) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    assert Assertions7.check((ref != null));
    switch (prePropertyId) {
      case 228:
        audioNode.setChildren(ref);
        return;
      case 229:
        audioNode.setLinks(ref);
        return;
      case 9972:
        audioNode.setNitroProperties(ref);
        return;
    } 
    super.applyActionRef(audioNode, prePropertyId, ref);
  }
  
  /**
   * The same three ids are routed to the device's apply methods instead of its set methods.
   */
  protected void applyActionRef(NitroAtomDevice audioNode, int prePropertyId, ActionRef ref) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    assert Assertions7.check((ref != null));
    switch (prePropertyId) {
      case 228:
        audioNode.applyChildren(ref);
        return;
      case 229:
        audioNode.applyLinks(ref);
        return;
      case 9972:
        audioNode.applyNitroProperties(ref);
        return;
    } 
    super.setActionRef(audioNode, prePropertyId, ref);
  }
  
  /**
   * Ids 232, 369 and 3651 return whatever the device gives back. The four compile actions built
   * here run on the device and return null, matching the void result their ActionParameter
   * declares.
   */
  public Object invokeAction(NitroAtomDevice audioNode, int prePropertyId, List arguments) {
    assert Assertions7.check((audioNode != null));
    assert Assertions7.check((prePropertyId != 0));
    switch (prePropertyId) {
      case 232:
        return audioNode.getSnapshot();
      case 369:
        return audioNode.getTrace();
      case 3651:
        return audioNode.getCache();
      case 6523:
        audioNode.compile();
        return null;
      case 10395:
        audioNode.startCompilingOnEngine();
        return null;
      case 10396:
        // Needs at least two arguments. A first argument that is not a Boolean throws
        // ClassCastException, a null first or second argument throws NullPointerException, and a
        // shorter list fails in get. For example, the arguments true and "ok" call
        // finishCompilingOnEngine(true, "ok").
        audioNode.finishCompilingOnEngine(((Boolean)arguments.get(0)).booleanValue(), arguments.get(1).toString());
        return null;
      case 12076:
        audioNode.forceCompile();
        return null;
    } 
    return super.invokeAction(audioNode, prePropertyId, arguments);
  }
  
  /**
   * From here to the end, each overload only casts its first argument to NitroAtomDevice and calls
   * the typed method above, which Java selects as the most specific match. An object of any other
   * class throws ClassCastException before any id is examined.
   */
  @Override
  public void setNamedBindingTarget(AudioNode audioNode, int prePropertyId, ParameterValue value) {
    setNamedBindingTarget((NitroAtomDevice)audioNode, prePropertyId, value);
  }
  
  @Override
  public void setNamedBindingReference(AudioNode audioNode, int prePropertyId, ParameterValue value) {
    setNamedBindingReference((NitroAtomDevice)audioNode, prePropertyId, value);
  }
  
  @Override
  public void setNamedBindingProperty(AudioNode audioNode, int prePropertyId, NamedBinding value) {
    setNamedBindingProperty((NitroAtomDevice)audioNode, prePropertyId, value);
  }
  
  @Override
  public void setNamedBindingValue(AudioNode audioNode, int prePropertyId, NamedBinding value) {
    setNamedBindingValue((NitroAtomDevice)audioNode, prePropertyId, value);
  }
  
  @Override
  public NamedBinding getNamedBindingValue(AudioNode audioNode, int prePropertyId) {
    return getNamedBindingValue((NitroAtomDevice)audioNode, prePropertyId);
  }
  
  @Override
  protected void setNamedBindingField(AudioNode audioNode, int prePropertyId, NamedBinding value) {
    setNamedBindingField((NitroAtomDevice)audioNode, prePropertyId, value);
  }
  
  /**
   * These Setting2 overloads forward the same way as the AudioNode ones above, reaching the same
   * NitroAtomDevice dispatchers.
   */
  @Override
  public void setNamedBindingTarget(Setting2 setting, int prePropertyId, ParameterValue value) {
    setNamedBindingTarget((NitroAtomDevice)setting, prePropertyId, value);
  }
  
  @Override
  public void setNamedBindingReference(Setting2 setting, int prePropertyId, ParameterValue value) {
    setNamedBindingReference((NitroAtomDevice)setting, prePropertyId, value);
  }
  
  @Override
  public void setNamedBindingProperty(Setting2 setting, int prePropertyId, NamedBinding value) {
    setNamedBindingProperty((NitroAtomDevice)setting, prePropertyId, value);
  }
  
  @Override
  public void setNamedBindingValue(Setting2 setting, int prePropertyId, NamedBinding value) {
    setNamedBindingValue((NitroAtomDevice)setting, prePropertyId, value);
  }
  
  @Override
  public NamedBinding getNamedBindingValue(Setting2 setting, int prePropertyId) {
    return getNamedBindingValue((NitroAtomDevice)setting, prePropertyId);
  }
  
  @Override
  protected void setNamedBindingField(Setting2 setting, int prePropertyId, NamedBinding value) {
    setNamedBindingField((NitroAtomDevice)setting, prePropertyId, value);
  }
  
  /**
   * The Bounded overloads cover the action, list, child and count entry points.
   */
  @Override
  public Object invokeAction(Bounded bounded, int prePropertyId, List arguments) {
    return invokeAction((NitroAtomDevice)bounded, prePropertyId, arguments);
  }
  
  @Override
  protected void setActionRef(Bounded bounded, int prePropertyId, ActionRef ref) {
    applyActionRef((NitroAtomDevice)bounded, prePropertyId, ref);
  }
  
  @Override
  protected void applyActionRef(Bounded bounded, int prePropertyId, ActionRef ref) {
    setActionRef((NitroAtomDevice)bounded, prePropertyId, ref);
  }
  
  /**
   * The cast happens before the id is checked, so even an id this class does not handle fails on a
   * non-NitroAtomDevice.
   */
  @Override
  protected void clearChildren(Bounded bounded, int prePropertyId) {
    clearChildren((NitroAtomDevice)bounded, prePropertyId);
  }
  
  @Override
  protected void setChildFlag(Bounded bounded, int prePropertyId, ModelObject obj, int flagId, boolean value) {
    setChildFlag((NitroAtomDevice)bounded, prePropertyId, obj, flagId, value);
  }
  
  @Override
  protected void setChildAt(Bounded bounded, int prePropertyId, ModelObject obj, int index) {
    setChildAt((NitroAtomDevice)bounded, prePropertyId, obj, index);
  }
  
  @Override
  public int applyModelObject(Bounded bounded, int prePropertyId, ModelObject child) {
    return applyModelObject((NitroAtomDevice)bounded, prePropertyId, child);
  }
  
  @Override
  public ModelObject getModelObject(Bounded bounded, int prePropertyId, int index) {
    return getModelObject((NitroAtomDevice)bounded, prePropertyId, index);
  }
  
  /**
   * For list ids this yields the counts described at getIntValue above. Other ids reach the
   * superclass through the typed method.
   */
  @Override
  public int getIntValue(Bounded bounded, int prePropertyId) {
    return getIntValue((NitroAtomDevice)bounded, prePropertyId);
  }
  
  @Override
  public List getListValue(Bounded bounded, int prePropertyId) {
    return getListValue((NitroAtomDevice)bounded, prePropertyId);
  }
  
  @Override
  protected void setListField(Bounded bounded, int prePropertyId, List list) {
    setListField((NitroAtomDevice)bounded, prePropertyId, list);
  }
  
  /**
   * The Res overloads cover every entry point, including strings, bytes and booleans, which have
   * no Bounded, AudioNode or Setting2 form here.
   */
  @Override
  public Object invokeAction(Res res, int prePropertyId, List arguments) {
    return invokeAction((NitroAtomDevice)res, prePropertyId, arguments);
  }
  
  @Override
  protected void setActionRef(Res res, int prePropertyId, ActionRef ref) {
    applyActionRef((NitroAtomDevice)res, prePropertyId, ref);
  }
  
  @Override
  protected void applyActionRef(Res res, int prePropertyId, ActionRef ref) {
    setActionRef((NitroAtomDevice)res, prePropertyId, ref);
  }
  
  @Override
  protected void clearChildren(Res res, int prePropertyId) {
    clearChildren((NitroAtomDevice)res, prePropertyId);
  }
  
  @Override
  protected void setChildFlag(Res res, int prePropertyId, ModelObject obj, int flagId, boolean value) {
    setChildFlag((NitroAtomDevice)res, prePropertyId, obj, flagId, value);
  }
  
  @Override
  protected void setChildAt(Res res, int prePropertyId, ModelObject obj, int index) {
    setChildAt((NitroAtomDevice)res, prePropertyId, obj, index);
  }
  
  @Override
  public int applyModelObject(Res res, int prePropertyId, ModelObject child) {
    return applyModelObject((NitroAtomDevice)res, prePropertyId, child);
  }
  
  @Override
  public ModelObject getModelObject(Res res, int prePropertyId, int index) {
    return getModelObject((NitroAtomDevice)res, prePropertyId, index);
  }
  
  @Override
  public int getIntValue(Res res, int prePropertyId) {
    return getIntValue((NitroAtomDevice)res, prePropertyId);
  }
  
  @Override
  public List getListValue(Res res, int prePropertyId) {
    return getListValue((NitroAtomDevice)res, prePropertyId);
  }
  
  @Override
  protected void setListField(Res res, int prePropertyId, List list) {
    setListField((NitroAtomDevice)res, prePropertyId, list);
  }
  
  /**
   * The bytes overloads reach the dispatchers that match only id 10421. Every other id continues
   * to the superclass after the cast.
   */
  @Override
  public void setCodeStorageTarget(Res res, int prePropertyId, ParameterValue value) {
    setCodeStorageTarget((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public void setCodeStorageParameter(Res res, int prePropertyId, ParameterValue value) {
    setCodeStorageParameter((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public void setBytesProperty(Res res, int prePropertyId, byte[] bytes) {
    setBytesProperty((NitroAtomDevice)res, prePropertyId, bytes);
  }
  
  @Override
  public void setBytesValue(Res res, int prePropertyId, byte[] bytes) {
    setBytesValue((NitroAtomDevice)res, prePropertyId, bytes);
  }
  
  @Override
  protected void setBytesField(Res res, int prePropertyId, byte[] bytes) {
    setBytesField((NitroAtomDevice)res, prePropertyId, bytes);
  }
  
  @Override
  public byte[] getBytesValue(Res res, int prePropertyId) {
    return getBytesValue((NitroAtomDevice)res, prePropertyId);
  }
  
  @Override
  public void setNamedBindingTarget(Res res, int prePropertyId, ParameterValue value) {
    setNamedBindingTarget((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public void setNamedBindingReference(Res res, int prePropertyId, ParameterValue value) {
    setNamedBindingReference((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public void setNamedBindingProperty(Res res, int prePropertyId, NamedBinding value) {
    setNamedBindingProperty((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public void setNamedBindingValue(Res res, int prePropertyId, NamedBinding value) {
    setNamedBindingValue((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  protected void setNamedBindingField(Res res, int prePropertyId, NamedBinding value) {
    setNamedBindingField((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public NamedBinding getNamedBindingValue(Res res, int prePropertyId) {
    return getNamedBindingValue((NitroAtomDevice)res, prePropertyId);
  }
  
  /**
   * The string overloads forward to dispatchers that handle the six string ids built above.
   */
  @Override
  public void setParameterTarget(Res res, int prePropertyId, ParameterValue value) {
    setParameterTarget((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public void setParameterReference(Res res, int prePropertyId, ParameterValue value) {
    setParameterReference((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public void setStringProperty(Res res, int prePropertyId, String value) {
    setStringProperty((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public void setStringValue(Res res, int prePropertyId, String value) {
    setStringValue((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  protected void setStringField(Res res, int prePropertyId, String value) {
    setStringField((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public String getStringField(Res res, int prePropertyId) {
    return getStringField((NitroAtomDevice)res, prePropertyId);
  }
  
  /**
   * The boolean overloads forward to dispatchers that handle all twelve flag ids.
   */
  @Override
  public void setBooleanTarget(Res res, int prePropertyId, ParameterValue value) {
    setBooleanTarget((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public void setBooleanReference(Res res, int prePropertyId, ParameterValue value) {
    setBooleanReference((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public void setBooleanProperty(Res res, int prePropertyId, boolean value) {
    setBooleanProperty((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public void setBooleanValue(Res res, int prePropertyId, boolean value) {
    setBooleanValue((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  protected void setBooleanField(Res res, int prePropertyId, boolean value) {
    setBooleanField((NitroAtomDevice)res, prePropertyId, value);
  }
  
  @Override
  public boolean getBooleanProperty(Res res, int prePropertyId) {
    return getBooleanProperty((NitroAtomDevice)res, prePropertyId);
  }
  
  /**
   * Delegates to createAtomState, so overriding that method changes the object every new instance
   * of this kind starts from.
   */
  @Override
  protected ModelObject createInstance() {
    return createAtomState();
  }
}
