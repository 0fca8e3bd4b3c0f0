/*
 * Converts one device into an empty device that has no parent, then redirects the automation and
 * modulation that point at the source device. convert does the work on a clone, so the state of a
 * single conversion lives only in that copy: the source, the target, the source-to-target object
 * map and the queued setter actions. Subclasses first link source objects to target objects
 * through the map and link helpers, in mapSubDevices and later in onMapped; these helpers fill the
 * object map and any per-parameter value converters. Inside a pending action the subclass then
 * converts parameters. After that, permanent automation lanes, clip curves, modulation mappings,
 * device references and the routes of enclosing devices are remapped to the linked objects, and
 * the source is detached.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTarget;
import com.drarovan.flt.document.core.iface.NamedItem;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceConnection;
import com.drarovan.flt.document.core.master.device.DeviceGraph;
import com.drarovan.flt.document.core.master.device.DeviceReferences;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;
import com.drarovan.flt.document.core.master.device.ModulationRoute;
import com.drarovan.flt.document.core.master.device.ModulationSlot;
import com.drarovan.ramona.core.CopySupport;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Cloneable lets cloneConverter use Object.clone, which copies fields shallowly. For that reason
 * convert gives the copy a fresh object map and a fresh action list.
 */
public abstract class DeviceConverter implements Cloneable {
  /**
   * Also used as the label of the pending action that wraps a conversion.
   */
  private final String name;

  /**
   * Set only on the clone that convert creates; the getters assert that it is non-null.
   */
  private DeviceModel sourceDevice;
  private DeviceModel targetDevice;

  /**
   * Setter actions queued by setBoolParameter and setEnumParameter. They run once, after
   * applyTarget and before onMapped, so an action queued after that loop is not run by this
   * conversion.
   */
  private List pendingActions = new ArrayList();
  /**
   * True only while mapSubDevices runs. In this phase putMapping requires each source object to be
   * a direct child of the source graph and each target object a direct child of the target graph.
   */
  private boolean converting;
  /**
   * True only while onMapped runs. In this phase a linked object must lie inside its device, while
   * the source object's parent and the target object itself lie outside the device's graph.
   */
  private boolean mapped;
  /**
   * One-to-one links from source objects to target objects. The assertions forbid a repeated key
   * or value. remapTarget, remapModulation, the lane and route conversions and the path helpers
   * all read this map.
   */
  private Map objectMap;
  /**
   * The value converter maps are keyed by the source parameter. Each is created only on the first
   * link that supplies a converter, so each stays null when no such link is made.
   */
  private Map doubleConverters;
  private Map<EnumParameter, ThreeWayComparator> enumConverters;
  private Map boolConverters;
  private Map intConverters;

  /**
   * Create a new converter.
   *
   * @param name The name of this converter.
   */
  protected DeviceConverter(final String name) {
    this.name = name;
  }

  /**
   * Returns this converters name.
   *
   * @return This converters name.
   */
  public final String getName() {
    return this.name;
  }

  /**
   * Converts the source device into the target device, using a copy of this converter.
   *
   * @param sourceDevice The device to convert. This device must be in a project.
   * @param targetDevice The target device to convert into. This device must not have a
   *                     parent and must be empty.
   * @param completion   Notified when the conversion succeeds or fails, may be null.
   */
  public void convert(final DeviceModel sourceDevice, final DeviceModel targetDevice,
                      final Completion completion)
  {
    assert Debug.check(sourceDevice.getProject() != null);
    assert Debug.check(targetDevice != null);
    assert Debug.check(targetDevice.getParent() == null);
    assert Debug.check(targetDevice.getContentCount() == 0);
    assert Debug.check(sourceDevice.isAttached());
    // The clone takes the source and target, so this converter's own fields stay unset and it can
    // start further conversions.
    final DeviceConverter deviceConverter = this.cloneConverter();
    deviceConverter.sourceDevice = sourceDevice;
    deviceConverter.targetDevice = targetDevice;
    deviceConverter.objectMap = new HashMap();
    deviceConverter.pendingActions = new ArrayList();
    // convertInternal runs as the action handed to ModeHelper.runInMode for the source device, and
    // the completion is passed along as well.
    ModeHelper.runInMode(sourceDevice, true,
      () -> deviceConverter.convertInternal(completion), completion);
  }

  private void convertInternal(final Completion completion) {
    assert Debug.check(this.targetDevice != null);
    assert Debug.check(this.targetDevice.getParent() == null);
    assert Debug.check(this.targetDevice.getContentCount() == 0);
    assert Debug.check(this.sourceDevice.isAttached());
    // If the source has left its project by now, the conversion ends with a failure before any
    // linking is done.
    final Project2 project = this.sourceDevice.getProject();
    if (project == null) {
      if (completion != null) {
        completion.onFailure("Source device is no longer in a project");
      }
      return;
    }
    // The converting flag brackets mapSubDevices alone, so putMapping can check which phase a link
    // is made in.
    this.converting = true;
    this.mapSubDevices();
    this.converting = false;
    // The target is created after the graph links exist, from a copier built on the source device
    // and this converter.
    final ParameterTarget3 target = this.createTarget(
      new ScopedTypeFilterCopier(this.sourceDevice, this));
    this.applyTarget(target);
    // Runs the queued setters once, before onMapped and before the pending action begins.
    for (final Runnable runnable : (List<Runnable>)this.pendingActions) {
      runnable.run();
    }
    // onMapped runs with the mapped flag set, so links made there must follow the rules for
    // objects outside the device graphs.
    this.mapped = true;
    this.onMapped();
    this.mapped = false;
    final PendingAction pendingAction = new ConversionAction(this);
    // Nothing is converted and completion is notified of failure when the action cannot begin.
    if (pendingAction.begin(project, this.getName())) {
      try {
        // This order matters: parameters first, then permanent lanes, then modulation mappings,
        // then device references, then routes of enclosing devices. Only then is the source
        // detached and the target finished.
        this.beforeConvert();
        this.convertParameters();
        this.convertModulators();
        this.convertModulationRoutes();
        // DeviceReferences.remap gets both a one-entry device map from source to target and
        // remapTarget, which rewrites parameter references through the object map.
        final Map map = Collections.singletonMap(this.sourceDevice, this.targetDevice);
        DeviceReferences.remap(map,
          (Function<ParameterReference, ParameterReference>)this::remapTarget);
        this.convertNestedDevices();
        // The source is detached only after every redirect above has read from it.
        this.sourceDevice.detach();
        this.finishTarget(target);
        this.afterConvert();
        pendingAction.end();
      }
      catch (final RuntimeException ex) {
        if (completion != null) {
          completion.onFailure(ex.toString());
        }
        throw ex;
      }
      // Success is reported only after end returns.
      if (completion != null) {
        completion.onSuccess();
      }
    }
    else if (completion != null) {
      completion.onFailure("Conversion action could not begin");
    }
  }

  /**
   * Rewrites a parameter reference through the object map. The reference must belong to the source
   * device.
   */
  private ParameterReference remapTarget(final ParameterReference reference) {
    assert Debug.check(reference != null);
    assert Debug.check(reference.belongsTo((Res)this.sourceDevice));
    return (ParameterReference)reference.remap(this.objectMap);
  }

  /**
   * Rewrites a modulation scope slot using the linked source objects and their targets. The slot's
   * owner must lie within the source device.
   */
  private DeviceSlot remapModulation(final DeviceSlot deviceSlot) {
    assert Debug.checkModulation(deviceSlot != null);
    assert Debug.checkModulation(deviceSlot.getOwner().isWithin(this.sourceDevice));
    return deviceSlot.remap(this.objectMap.keySet(), this.objectMap::get);
  }

  /**
   * Hook called first inside the pending action, before parameters are converted.
   */
  protected void beforeConvert() {}

  /**
   * Hook called last inside the pending action, after finishTarget and just before end.
   */
  protected void afterConvert() {}

  /**
   * Called once, after mapSubDevices, with a copier scoped to the source device and this
   * converter.
   */
  protected abstract ParameterTarget3 createTarget(final DeviceBinding binding);

  /**
   * Called right after createTarget, before the queued setters run.
   */
  protected abstract void applyTarget(final ParameterTarget3 target);

  /**
   * Called after the source device has been detached.
   */
  protected abstract void finishTarget(final ParameterTarget3 target);

  /**
   * The first conversion step inside the pending action, run right after beforeConvert.
   */
  protected abstract void convertParameters();

  /**
   * The class implements Cloneable, so super.clone does not throw here; the checked exception is
   * still wrapped in an IllegalStateException.
   */
  protected DeviceConverter cloneConverter() {
    try {
      return (DeviceConverter)super.clone();
    }
    catch (CloneNotSupportedException ex) {
      throw new IllegalStateException(ex);
    }
  }

  /**
   * Valid only on the clone during a conversion, since only convert sets this field.
   */
  protected final DeviceModel getSourceDevice() {
    assert Debug.check(this.sourceDevice != null);
    return this.sourceDevice;
  }

  protected final DeviceModel getTargetDevice() {
    assert Debug.check(this.targetDevice != null);
    return this.targetDevice;
  }

  /**
   * Links each source graph object that has an id to the target graph object with the same id. Ids
   * with no match are skipped. When the types differ, a warning is logged and nothing is linked.
   * It must be called from mapSubDevices, because putMapping then requires direct graph children.
   */
  protected final void mapMatchingParameters() {
    final DeviceGraph sourceGraph = this.sourceDevice.getGraph();
    final DeviceGraph targetGraph = this.targetDevice.getGraph();
    for (final Bounded bounded : (List<Bounded>)sourceGraph.getObjects()) {
      if (bounded instanceof IdentifiedObject) {
        final String id = ((IdentifiedObject)bounded).getId();
        final Bounded match = (Bounded)targetGraph.find(id);
        if (match == null) {
          continue;
        }
        if (!this.isSameType(bounded, match)) {
          Debug.LOG.warn("Trying to map " + id + " but its not of the same type");
        }
        else {
          this.linkObject(bounded, match);
        }
      }
    }
  }

  /**
   * Passes when the source object's class equals the target's class or is a subclass of it. A
   * subclass target matched against its superclass as the source does not pass.
   */
  private boolean isSameType(final Bounded bounded, final Bounded bounded2) {
    return bounded2.getClass().isAssignableFrom(bounded.getClass());
  }

  /**
   * Subclasses make their graph links here while converting is true.
   */
  protected abstract void mapSubDevices();

  /**
   * Subclasses may link objects that lie outside the device graphs here while mapped is true.
   */
  protected void onMapped() {}

  protected NamedItem findComponent(final String s, final Class clazz) throws ConversionException {
    return findComponentIn(this.sourceDevice, s, clazz);
  }

  protected NamedItem findTargetComponent(final String s, final Class clazz) throws ConversionException {
    return findComponentIn(this.targetDevice, s, clazz);
  }

  /**
   * Looks up a graph item by name and checks its type with isAssignableFrom, so a subclass of the
   * requested class also passes. A missing name or a wrong type throws ConversionException.
   */
  private NamedItem findComponentIn(final DeviceModel device, final String s, final Class clazz)
    throws ConversionException
  {
    final NamedItem component = device.getGraph().find(s);
    if (component == null) {
      throw new ConversionException("Could not find component used for conversion with name " + s);
    }
    if (!clazz.isAssignableFrom(component.getClass())) {
      throw new ConversionException("Expected type " + clazz + " but found " + component.getClass());
    }
    return component;
  }

  /**
   * Uses the same class for both lookups.
   */
  protected final void mapObject(final String sourceName, final String targetName, final Class clazz) {
    this.mapObjectAs(sourceName, targetName, clazz, clazz);
  }

  /**
   * When either lookup fails, nothing is linked; the error is an assertion failure with assertions
   * on and only logged with them off.
   */
  protected final void mapObjectAs(final String sourceName, final String targetName, final Class clazz, final Class clazz2) {
    try {
      final Bounded bounded = (Bounded)this.findComponent(sourceName, clazz);
      final Bounded bounded2 = (Bounded)this.findTargetComponent(targetName, clazz2);
      this.linkObject(bounded, bounded2);
    }
    catch (ConversionException ex) {
      assert Debug.check(false);
      Debug.LOG.error("Error mapping object for device conversion", ex);
    }
  }

  /**
   * A decimal link with no converter, so values are later clamped to the target's range.
   */
  protected final void mapParameter(final String sourceName, final String targetName) {
    this.mapDoubleParameter(sourceName, targetName, null);
  }

  protected final void mapDoubleParameter(final String sourceName, final String targetName, final DecimalValueConverter redirectors) {
    try {
      final DecimalParameter parameter = (DecimalParameter)this.findComponent(sourceName, DecimalParameter.class);
      final DecimalParameter parameter2 = (DecimalParameter)this.findTargetComponent(targetName, DecimalParameter.class);
      this.linkDoubleParameter(parameter, parameter2, redirectors);
    }
    catch (ConversionException ex) {
      assert Debug.check(false);
      Debug.LOG.error("Error mapping decimal parameter for device conversion", ex);
    }
  }

  /**
   * Links the two parameters and, when a converter is given, registers it under the source
   * parameter for convertDoubleValue.
   */
  protected final void linkDoubleParameter(final DecimalParameter parameter, final DecimalParameter parameter2,
                                           final DecimalValueConverter newConverter) {
    this.putMapping((Bounded)parameter, (Bounded)parameter2);
    if (newConverter != null) {
      if (this.doubleConverters == null) {
        this.doubleConverters = new HashMap();
      }
      this.doubleConverters.put(parameter, newConverter);
    }
  }

  /**
   * An integer link with no converter, so values are later clamped to the target's range.
   */
  protected final void mapIntParameter(final String sourceName, final String targetName) {
    this.mapIntParameterWith(sourceName, targetName, null);
  }

  protected final void mapIntParameterWith(final String sourceName, final String targetName, final TripleComparator tripleComparator) {
    try {
      final IntegerParameter parameter = (IntegerParameter)this.findComponent(sourceName, IntegerParameter.class);
      final IntegerParameter parameter2 = (IntegerParameter)this.findTargetComponent(targetName, IntegerParameter.class);
      this.linkIntParameter(parameter, parameter2, tripleComparator);
    }
    catch (ConversionException ex) {
      assert Debug.check(false);
      Debug.LOG.error("Error mapping decimal parameter for device conversion", ex);
    }
  }

  /**
   * Links the two parameters and, when a converter is given, registers it under the source
   * parameter for convertIntValue.
   */
  protected final void linkIntParameter(final IntegerParameter parameter, final IntegerParameter parameter2,
                                        final TripleComparator newConverter) {
    this.putMapping((Bounded)parameter, (Bounded)parameter2);
    if (newConverter != null) {
      if (this.intConverters == null) {
        this.intConverters = new HashMap();
      }
      this.intConverters.put(parameter, newConverter);
    }
  }

  /**
   * An enum link with no converter, so values later pass through unchanged.
   */
  protected final void mapEnumParameter(final String sourceName, final String targetName) {
    this.mapEnumParameterWith(sourceName, targetName, null);
  }

  protected final void mapEnumParameterWith(final String sourceName, final String targetName, final ThreeWayComparator threeWayComparator) {
    try {
      final EnumParameter parameter = (EnumParameter)this.findComponent(sourceName, EnumParameter.class);
      final EnumParameter parameter2 = (EnumParameter)this.findTargetComponent(targetName, EnumParameter.class);
      this.linkEnumParameter(parameter, parameter2, threeWayComparator);
    }
    catch (ConversionException ex) {
      assert Debug.check(false);
      Debug.LOG.error("Error mapping decimal parameter for device conversion", ex);
    }
  }

  /**
   * Goes through the EnumParameter overload of putMapping, which skips the graph placement checks.
   */
  protected final void linkEnumParameter(final EnumParameter parameter, final EnumParameter parameter2,
                                         final ThreeWayComparator newConverter) {
    this.putMapping(parameter, parameter2);
    if (newConverter != null) {
      if (this.enumConverters == null) {
        this.enumConverters = new HashMap();
      }
      this.enumConverters.put(parameter, newConverter);
    }
  }

  /**
   * A boolean link with no converter, so values later pass through unchanged.
   */
  protected final void mapBoolParameter(final String sourceName, final String targetName) {
    this.mapBoolParameterWith(sourceName, targetName, null);
  }

  protected final void mapBoolParameterWith(final String sourceName, final String targetName, final BooleanValueConverter converter) {
    try {
      final BooleanParameter parameter = (BooleanParameter)this.findComponent(sourceName, BooleanParameter.class);
      final BooleanParameter parameter2 = (BooleanParameter)this.findTargetComponent(targetName, BooleanParameter.class);
      this.linkBoolParameter(parameter, parameter2, converter);
    }
    catch (ConversionException ex) {
      assert Debug.check(false);
      Debug.LOG.error("Error mapping bool parameter for device conversion", ex);
    }
  }

  /**
   * Links the two parameters and, when a converter is given, registers it under the source
   * parameter for convertBoolValue.
   */
  protected final void linkBoolParameter(final BooleanParameter parameter, final BooleanParameter parameter2,
                                         final BooleanValueConverter newConverter) {
    this.putMapping(parameter, parameter2);
    if (newConverter != null) {
      if (this.boolConverters == null) {
        this.boolConverters = new HashMap();
      }
      this.boolConverters.put(parameter, newConverter);
    }
  }

  protected final void linkObject(final Bounded bounded, final Bounded bounded2) {
    this.putMapping(bounded, bounded2);
  }

  /**
   * Records a one-to-one link. Neither object may already be linked, both must have ids, and the
   * call must come during mapSubDevices or onMapped; the phase decides where each object must sit.
   * All of this is checked only when assertions are enabled, and the put itself is unconditional.
   */
  private void putMapping(final Bounded bounded, final Bounded bounded2) {
    assert Debug.check(bounded != null);
    assert Debug.check(bounded2 != null);
    assert Debug.check(!this.objectMap.containsKey(bounded));
    assert Debug.check(!this.objectMap.containsValue(bounded2));
    assert Debug.check(bounded instanceof IdentifiedObject);
    assert Debug.check(bounded2 instanceof IdentifiedObject);
    assert Debug.check(this.converting || this.mapped);
    assert Debug.check(this.converting ? (bounded.getParent() == this.getSourceDevice().getGraph()) : true);
    assert Debug.check(this.converting ? (bounded2.getParent() == this.getTargetDevice().getGraph()) : true);
    assert Debug.check(this.mapped ? (bounded.isWithin(this.getSourceDevice()) && !bounded.getParent()
      .isWithin(this.getSourceDevice().getGraph())) : true);
    assert Debug.check(this.mapped ? (bounded2.isWithin(this.getTargetDevice()) && !bounded2
      .isWithin(this.getTargetDevice().getGraph())) : true);
    this.objectMap.put(bounded, bounded2);
  }

  /**
   * Links an enum parameter, one to one as {@link #putMapping(Bounded, Bounded)} does; an enum
   * parameter is a member of its device, not a node of its graph.
   */
  private void putMapping(final EnumParameter parameter, final EnumParameter parameter2) {
    assert Debug.check(parameter != null);
    assert Debug.check(parameter2 != null);
    assert Debug.check(!this.objectMap.containsKey(parameter));
    assert Debug.check(!this.objectMap.containsValue(parameter2));
    assert Debug.check(this.converting || this.mapped);
    this.objectMap.put(parameter, parameter2);
  }

  /**
   * With no converter registered for the source parameter, the value is clamped to the target's
   * range. For example, 1.5 into a range of 0 to 1 gives 1.0. A registered converter gets the raw
   * value and both parameters instead, with no clamp.
   */
  protected double convertDoubleValue(final double n, final DecimalParameter parameter, final DecimalParameter parameter2) {
    if (this.doubleConverters == null) {
      return MathUtil2.clamp(n, parameter2.getRange().getMinimum(), parameter2.getRange()
        .getMaximum());
    }
    final DecimalValueConverter converter = (DecimalValueConverter)this.doubleConverters.get(parameter);
    if (converter == null) {
      return MathUtil2.clamp(n, parameter2.getRange().getMinimum(), parameter2.getRange()
        .getMaximum());
    }
    return converter.convertValue(n, parameter, parameter2);
  }

  /**
   * With no converter for the source parameter, the index is kept as it is. For example, 3 stays 3
   * even if the target enum is shorter.
   */
  protected int convertEnumValue(final int n, final EnumParameter parameter, final EnumParameter parameter2) {
    if (this.enumConverters == null) {
      return n;
    }
    final ThreeWayComparator threeWayComparator = this.enumConverters.get(parameter);
    if (threeWayComparator == null) {
      return n;
    }
    return threeWayComparator.compare(n, parameter, parameter2);
  }

  /**
   * With no converter, the value is clamped to the target's lowest and highest values. For
   * example, -3 into a range of 0 to 10 gives 0.
   */
  protected int convertIntValue(final int n, final IntegerParameter parameter, final IntegerParameter parameter2) {
    if (this.intConverters == null) {
      return MathUtil2.clampInt(n, parameter2.getRange().getLowest(), parameter2.getRange().getHighest());
    }
    final TripleComparator tripleComparator = (TripleComparator)this.intConverters.get(parameter);
    if (tripleComparator == null) {
      return MathUtil2.clampInt(n, parameter2.getRange().getLowest(), parameter2.getRange().getHighest());
    }

    return tripleComparator.compare(n, parameter, parameter2);
  }

  /**
   * With no converter, the value passes through unchanged.
   */
  protected boolean convertBoolValue(final boolean b, final BooleanParameter parameter, final BooleanParameter parameter2) {
    if (this.boolConverters == null) {
      return b;
    }
    final BooleanValueConverter converter = (BooleanValueConverter)this.boolConverters.get(parameter);
    if (converter == null) {
      return b;
    }
    return converter.convert(b, parameter, parameter2);
  }

  /**
   * The set is queued, not applied now. It works for a BooleanParameter or a ValueSource3; any
   * other type of item is logged as an error and nothing is queued.
   */
  protected final void setBoolParameter(final String s, final boolean value) {
    try {
      final NamedItem targetComponent = this.findTargetComponent(s, NamedItem.class);
      if (targetComponent instanceof BooleanParameter) {
        final BooleanParameter parameter = (BooleanParameter)targetComponent;
        this.pendingActions.add((Runnable)() -> parameter.setValue(value));
      }
      else {
        if (!(targetComponent instanceof ValueSource3)) {
          throw new ConversionException("Unsupported class " + targetComponent.getClass()
            .getSimpleName() + " fpr setting bool parameter");
        }
        final ValueSource3 valueSource2 = (ValueSource3)targetComponent;
        this.pendingActions.add((Runnable)() -> valueSource2.setValue(value));
      }
    }
    catch (ConversionException ex) {
      assert Debug.check(false);
      Debug.LOG.error("Could not set bool parameter value", ex);
    }
  }

  /**
   * Also queued rather than applied now, so it takes effect when the queued setters run.
   */
  protected final void setEnumParameter(final String s, final int value) {
    try {
      final EnumParameter parameter = (EnumParameter)this.findTargetComponent(s, EnumParameter.class);
      this.pendingActions.add((Runnable)() -> parameter.setValue(value));
    }
    catch (ConversionException ex) {
      assert Debug.check(false);
      Debug.LOG.error("Could not set bool parameter value", ex);
    }
  }

  /**
   * Unlike the boolean and enum setters, this applies the value at once.
   */
  protected final void setDoubleParameter(final String s, final double value) {
    try {
      ((DecimalParameter)this.findTargetComponent(s, DecimalParameter.class)).setValue(value);
    }
    catch (ConversionException ex) {
      assert Debug.check(false);
      Debug.LOG.error("Could not set decimal parameter value", ex);
    }
  }

  /**
   * If the slot's atom is not linked, every point is copied as it is. Otherwise each point is
   * converted by the type of the atom, and the cast of the point must fit that type.
   */
  private void convertAutomation(final ClipSlot2 clipSlot2, final AutomationLaneBase automationLaneBase, final ClipSlot2 clipSlot3, final AutomationLaneBase automationLaneBase2) {
    final Object atom = clipSlot2.getTargetAtom();
    if (atom == null || !this.objectMap.containsKey(atom)) {
      for (final Object next : automationLaneBase.getPoints()) {
        automationLaneBase2.addPoint(((Breakpoint2)next).duplicate());
      }
      return;
    }
    assert Debug.check(atom != null);
    final Object modulatableValueAtom = this.objectMap.get(atom);
    assert Debug.check(modulatableValueAtom != null);
    if (atom instanceof DecimalParameter) {
      final DecimalParameter parameter = (DecimalParameter)atom;
      final DecimalParameter parameter2 = (DecimalParameter)modulatableValueAtom;
      for (final Breakpoint2 point : automationLaneBase.getPoints()) {
        automationLaneBase2.addPoint(this.convertDoublePoint(parameter, (CurvePoint)point, parameter2));
      }
    }
    else if (atom instanceof IntegerParameter) {
      final IntegerParameter parameter = (IntegerParameter)atom;
      final IntegerParameter parameter2 = (IntegerParameter)modulatableValueAtom;
      for (final Breakpoint2 point : automationLaneBase.getPoints()) {
        automationLaneBase2.addPoint(this.convertIntPoint(parameter, (IntegerPoint)point, parameter2));
      }
    }
    else if (atom instanceof EnumParameter) {
      final EnumParameter parameter = (EnumParameter)atom;
      final EnumParameter parameter2 = (EnumParameter)modulatableValueAtom;
      for (final Breakpoint2 point : automationLaneBase.getPoints()) {
        automationLaneBase2.addPoint(this.convertEnumPoint(parameter, (AutomationPoint)point, parameter2));
      }
    }
    else if (atom instanceof BooleanParameter) {
      final BooleanParameter parameter = (BooleanParameter)atom;
      final BooleanParameter parameter2 = (BooleanParameter)modulatableValueAtom;
      for (final Breakpoint2 point : automationLaneBase.getPoints()) {
        automationLaneBase2.addPoint(this.convertBoolPoint(parameter, (BooleanPoint)point, parameter2));
      }
    }
    else {
      assert Debug.check(false);
    }
  }

  /**
   * Each of these point converters changes a copy, so the source lane keeps its own points.
   */
  protected CurvePoint convertDoublePoint(final DecimalParameter parameter, final CurvePoint curvePoint, final DecimalParameter parameter2) {
    final double value = this.convertDoubleValue(curvePoint.getValue(), parameter, parameter2);
    final CurvePoint copy = curvePoint.copy();
    copy.setValue(value);
    return copy;
  }

  protected IntegerPoint convertIntPoint(final IntegerParameter parameter, final IntegerPoint point, final IntegerParameter parameter2) {
    final int value = this.convertIntValue(point.getValue(), parameter, parameter2);
    final IntegerPoint copy = point.copy();
    copy.setValue(value);
    return copy;
  }

  protected AutomationPoint convertEnumPoint(final EnumParameter parameter, final AutomationPoint automationPoint, final EnumParameter parameter2) {
    final int value = this.convertEnumValue(automationPoint.getValue(), parameter, parameter2);
    final AutomationPoint copy = automationPoint.copy();
    copy.setValue(value);
    return copy;
  }

  protected BooleanPoint convertBoolPoint(final BooleanParameter parameter, final BooleanPoint point, final BooleanParameter parameter2) {
    final boolean value = this.convertBoolValue(point.getValue(), parameter, parameter2);
    final BooleanPoint copy = point.copy();
    copy.setValue(value);
    return copy;
  }

  /**
   * Iterates over a copy of the permanent lanes, because convertLane adds new lanes to the same
   * track. A lane whose target slot does not remap to a linked object is skipped.
   */
  private void convertModulators() {
    final ChannelTrack channelTrack = this.sourceDevice.findAncestor(ChannelTrack.class);
    for (final PermanentAutomationLane permanentAutomationLane : new ArrayList<>(channelTrack.getPermanentLanes())) {
      final ClipSlot2 targetSlot = permanentAutomationLane.getTargetSlot().remap(this.objectMap);
      if (targetSlot != null) {
        assert Debug.check(targetSlot.belongsTo(this.targetDevice));
        this.convertLane(channelTrack, permanentAutomationLane, targetSlot);
      }
    }
  }

  /**
   * Walks from the source's channel track up through each parent track. A mapping is gathered when
   * its target atom lies inside the source device, and each is re-added pointing at the linked
   * parameter. The original mappings are left in place.
   */
  private void convertModulationRoutes() {
    for (AbstractTrack abstractTrack = (AbstractTrack)this.sourceDevice.findAncestor(ChannelTrack.class); abstractTrack != null; abstractTrack = abstractTrack.getParentTrack()) {
      for (final DeviceConnection deviceConnection : abstractTrack.getGraph().getConnections()) {
        // Matching mappings are collected first, so the iteration over getMappings ends before
        // addMapping changes the connection.
        final ArrayList<ModulationMappingDevice> list = (ArrayList<ModulationMappingDevice>)new ArrayList();
        for (final ModulationMappingDevice modulationMappingDevice : deviceConnection.getMappings()) {
          final ModulatableValueAtom atom = modulationMappingDevice.getTarget().getTargetAtom();
          if (atom != null && atom.isWithin(this.sourceDevice)) {
            list.add(modulationMappingDevice);
          }
        }
        for (final ModulationMappingDevice modulationMappingDevice2 : list) {
          final ParameterReference remapTarget = this.remapTarget(modulationMappingDevice2.getTarget());
          if (remapTarget == null) {
            continue;
          }
          DeviceSlot deviceSlot = modulationMappingDevice2.getScope();
          // A scope is remapped only when it refers to the source device; any other scope is
          // passed on as it is.
          if (deviceSlot != null && deviceSlot.refersTo(this.sourceDevice)) {
            deviceSlot = this.remapModulation(deviceSlot);
          }
          deviceConnection.addMapping(remapTarget, modulationMappingDevice2.getSource(), modulationMappingDevice2.getAmount(), modulationMappingDevice2.getMode(), deviceSlot);
        }
      }
    }
  }

  /**
   * Adds a permanent lane and a beats timeline for the target slot and fills it with converted
   * points. It then converts the source slot's curves in every clip of the track.
   */
  private void convertLane(final ChannelTrack channelTrack, final PermanentAutomationLane permanentAutomationLane, final ClipSlot2 clipSlot2) {
    channelTrack.addPermanentLane(PermanentAutomationLane.create(clipSlot2));
    final AutomationLaneBase sourceLane = permanentAutomationLane.getTimeline().getLane();
    final TimeLine timeLine = TimeLine.create(clipSlot2, BeatUnit.BEATS);
    final AutomationLaneBase targetLane = timeLine.getLane();
    this.convertAutomation(permanentAutomationLane.getTargetSlot(), sourceLane, clipSlot2, targetLane);
    channelTrack.getTimelines().add(timeLine);
    // Each clip in the list is cast to NoteClip2.
    for (final Object next : channelTrack.getAllClipsList()) {
      assert Debug.check(next != null);
      this.convertCurves(permanentAutomationLane.getTargetSlot(), (NoteClip2)next, clipSlot2);
    }
  }

  /**
   * Tries every automation type, since a clip may hold one curve per type for the same slot.
   */
  private void convertCurves(final ClipSlot2 clipSlot2, final NoteClip2 noteClip2, final ClipSlot2 clipSlot3) {
    for (final AutomationTypeRef automationTypeRef : AutomationTypeRef.values()) {
      this.convertCurve(clipSlot2, noteClip2, clipSlot3, automationTypeRef);
    }
  }

  /**
   * A clip with no curve of this type for the slot is left alone. Other curve types are rebuilt
   * point by point through convertAutomation. In every case the source curve stays and the new one
   * is added beside it.
   */
  private void convertCurve(final ClipSlot2 clipSlot2, final NoteClip2 noteClip2, final ClipSlot2 clipSlot3, final AutomationTypeRef automationTypeRef) {
    final AutomationCurve curve = noteClip2.getAutomation().find(clipSlot2, automationTypeRef, false);
    if (curve == null) {
      return;
    }
    if (automationTypeRef == AutomationTypeRef.MULTIPLICATIVE) {
      // multiplicative curves are copied as they are and only retargeted
      final AutomationCurve copy = curve.duplicate();
      CopySupport.prepare(copy);
      copy.setTarget((AutomationTarget)clipSlot3.getTargetAtom());
      noteClip2.getAutomation().add(copy);
    }
    else {
      final AutomationCurve newCurve = AutomationCurve.create(automationTypeRef, clipSlot3, BeatUnit.BEATS);
      final AutomationLaneBase lane = newCurve.getLane();
      this.convertAutomation(clipSlot2, curve.getLane(), clipSlot3, lane);
      noteClip2.getAutomation().add(newCurve);
    }
  }

  /**
   * Visits each enclosing device, from the nearest outward, and rewrites the routes in its
   * modulation section.
   */
  private void convertNestedDevices() {
    for (Device2 device = this.sourceDevice.findAncestor(Device2.class); device != null; device = device
      .findAncestor(Device2.class))
      {
      this.convertNestedDevice(device);
    }
  }

  private void convertNestedDevice(final Device2 device2) {
    assert Debug.check(device2 != null);
    assert Debug.check(this.sourceDevice.isWithin(device2));
    assert Debug.check(this.targetDevice.isWithin(device2));
    for (final ModulationSlot slot : (List<ModulationSlot>)device2.getModulationSection().getSourceList().getEntries()) {
      // Iterates over a copy, because routes are removed from and added to the slot inside the
      // loop. Routes whose target is not linked are kept unchanged; each linked route is replaced
      // by one with the same amount.
      for (final ModulationRoute route : new ArrayList<>(slot.getRoutes())) {
        final ParameterReference reference;
        reference = (ParameterReference)route.getTarget().remap(this.objectMap);
        if (reference == null) {
          continue;
        }
        assert Debug.check(reference.belongsTo((Res)this.targetDevice));
        final ModulationRoute newRoute = ModulationRoute.create(reference, route.getAmount());
        slot.remove(route, true);
        slot.add(newRoute);
      }
    }
  }

  /**
   * @return {@link #objectMap} result as {@link Bounded}/a mapped object
   */
  protected final Bounded getMapped(final Bounded namedItemOriginal) {
    // Gives null when the object has no link.
    return (Bounded)this.objectMap.get(namedItemOriginal);
  }

  /**
   * Links each source modulator to the target's modulator in the same place (the target's are the
   * copies its preset brought over), as far as both lists go.
   */
  protected final void transferModulators(final List<? extends ModulatorSource> sourceModulators,
                                          final List<? extends ModulatorSource> targetModulators)
  {
    // Pairs the modulators by position. For example, 3 source and 2 target modulators link only
    // the first 2.
    final int count = Math.min(sourceModulators.size(), targetModulators.size());
    for (int i = 0; i < count; i++) {
      this.linkObject((Bounded)sourceModulators.get(i), (Bounded)targetModulators.get(i));
    }
  }

  /**
   * Adds to the target list, for each source route the filter accepts (every route when it is null)
   * whose parameter is linked, a route to the linked parameter with the same amount.
   */
  protected final void transferModulationRoutes(final List<ModulationRoute> sourceRoutes,
                                                final List<ModulationRoute> targetRoutes,
                                                final java.util.function.Predicate<ModulationRoute> filter)
  {
    for (final ModulationRoute route : sourceRoutes) {
      if (filter != null && !filter.test(route)) {
        continue;
      }
      // The source routes are left in place; only new routes are added to the target list.
      final ParameterReference reference = (ParameterReference)route.getTarget().remap(this.objectMap);
      if (reference != null) {
        targetRoutes.add(ModulationRoute.create(reference, route.getAmount()));
      }
    }
  }

  protected abstract MappingItem createHandler(final ModulationMappingDevice mapping, final ScopedTypeFilterCopier context);

  /**
   * Swaps the leading contents segment of the path for the linked object's id. For example, with
   * ids a and b, "CONTENTS/a/x" becomes "CONTENTS/b/x". The path must start with the source
   * object's segment.
   */
  final String remapContentsPath(final String s, final IdentifiedObject object) {
    assert Debug.check(this.objectMap.containsKey(object));
    final String s2 = "CONTENTS/" + object.getId();
    assert Debug.check(s.startsWith(s2));
    final IdentifiedObject mappedObject = (IdentifiedObject)this.objectMap.get(object);
    assert Debug.check(mappedObject != null);
    final String s3 = "CONTENTS/" + mappedObject.getId();
    return s3 + s.substring(s2.length());
  }

  /**
   * Returns the object itself when it is linked, otherwise the first linked source object that
   * contains it, or null. If several linked objects contain it, the one returned depends on the
   * map's iteration order.
   */
  final IdentifiedObject findMappedLocation(final Bounded bounded) {
    if (this.objectMap.containsKey(bounded)) {
      return (IdentifiedObject)bounded;
    }
    for (final Object next : this.objectMap.keySet()) {
      if (bounded.isWithin((Bounded)next)) {
        return (IdentifiedObject)next;
      }
    }
    return null;
  }

  /**
   * {@link #findMappedLocation} for an atom: the atom itself when linked, else the linked source
   * object it lies in, whose id leads its contents path; null when no linked object holds it.
   */
  final IdentifiedObject findParameterPath(final ModulatableValueAtom atom) {
    if (this.objectMap.containsKey(atom)) {
      return (IdentifiedObject)atom;
    }
    for (final Object next : this.objectMap.keySet()) {
      if (atom.isWithin((Bounded)next)) {
        return (IdentifiedObject)next;
      }
    }
    return null;
  }

  /**
   * Delegates to cloneConverter, so both ways of cloning give the same kind of copy.
   */
  @Override
  protected Object clone() {
    return this.cloneConverter();
  }
}
