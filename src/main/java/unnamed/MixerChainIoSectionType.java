/*
 * Describes the widget type for ControlValueMapper objects and serves as its single shared
 * instance. It registers a lazily created are_meters_visible boolean setting with id 9324 and
 * creates new instances. It routes boolean get, set, apply and store calls, and listener
 * add/remove calls, by property id to methods on the instance, passing unknown ids to the
 * superclass. The Target and Res overloads cast their argument and forward to the same
 * ControlValueMapper methods, so all entry points meet in one switch per operation.
 */
package unnamed;

import java.util.List;

public class MixerChainIoSectionType extends WidgetType {
  public static final MixerChainIoSectionType INSTANCE;
  /**
   * Created on the first getMetersVisibleSetting call rather than in the static block. It is given
   * INSTANCE, which has been assigned by then.
   */
  private static BooleanParameter2 areMetersVisible;
  static final boolean assertionsDisabled = !MixerChainIoSectionType.class.desiredAssertionStatus();

  static {
    INSTANCE = new MixerChainIoSectionType();
    areMetersVisible = null;
  }

  private MixerChainIoSectionType() {
    super("mixer_nested_device_chain_io_section_widget", 3172);
  }

  @Override
  public void registerProperties() {
    // Collects the type's properties into AbstractSpec.PROPERTIES, which includes the
    // meters-visible setting added below.
    collectProperties(AbstractSpec.PROPERTIES);
  }

  @Override
  protected void collectProperties(List contexts) {
    super.collectProperties(contexts);
    // Adds the meters setting after the superclass's properties.
    addProperty(getMetersVisibleSetting(), contexts);
  }

  @Override
  public void completeSetup() {
    super.completeSetup();
  }

  @Override
  public Class getInstanceClass() {
    return ControlValueMapper.class;
  }

  protected ControlValueMapper createIoSection() {
    return new ControlValueMapper();
  }

  @Override
  public boolean isAbstractType() {
    return false;
  }

  @Override
  public String getModulePath() {
    return "core/track";
  }

  public BooleanParameter2 getMetersVisibleSetting() {
    // Lazy creation. The id 9324 given here is the one every switch below matches for this
    // setting.
    if (areMetersVisible == null) {
      areMetersVisible = new BooleanParameter2("are_meters_visible", 9324,
                                                         INSTANCE, true, 394);
    }
    if (!assertionsDisabled && !Assertions.check(areMetersVisible != null)) {
      throw new AssertionError();
    }
    return areMetersVisible;
  }

  /**
   * For 9324 it writes the field directly, so no hook runs and no listener fires. Other ids go to
   * the superclass implementation; the super call is non-virtual, so it does not loop back into
   * this class's override.
   */
  protected void storeBooleanProperty(ControlValueMapper sec, int pid, boolean value) {
    if (!assertionsDisabled && !Assertions.check(sec != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Assertions.check((pid != 0))) {
      throw new AssertionError();
    }
    switch (pid) {
      case 9324:
        sec.enabled = value;
        return;
    }
    super.storeTargetBooleanProperty(sec, pid, value);
  }

  /**
   * 9324 reads the enabled flag. 7600, 7601 and 7602 read the instance's matching flags. Any other
   * id is resolved by the superclass.
   */
  public boolean getBooleanProperty(ControlValueMapper sec, int pid) {
    if (!assertionsDisabled && !Assertions.check(sec != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Assertions.check((pid != 0))) {
      throw new AssertionError();
    }
    switch (pid) {
      case 9324:
        return sec.isEnabled();
      case 7600:
        return sec.isProperty7600();
      case 7602:
        return sec.isProperty7602();
      case 7601:
        return sec.isProperty7601();
    }
    return super.getTargetBooleanProperty(sec, pid);
  }

  /**
   * 9324, 7600 and 7602 are set on the instance. 7601 and all other ids go to the superclass.
   */
  public void setBooleanProperty(ControlValueMapper sec, int pid, boolean value) {
    if (!assertionsDisabled && !Assertions.check(sec != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Assertions.check((pid != 0))) {
      throw new AssertionError();
    }
    switch (pid) {
      case 9324:
        sec.setEnabled(value);
        return;
      case 7600:
        sec.setProperty7600(value);
        return;
      case 7602:
        sec.setProperty7602(value);
        return;
    }
    super.setTargetBooleanProperty(sec, pid, value);
  }

  /**
   * Only 9324 is handled here, through updateEnabled, so an apply fires listeners only when the
   * value actually changes.
   */
  public void applyBooleanProperty(ControlValueMapper sec, int pid, boolean value) {
    if (!assertionsDisabled && !Assertions.check(sec != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Assertions.check((pid != 0))) {
      throw new AssertionError();
    }
    switch (pid) {
      case 9324:
        sec.updateEnabled(value);
        return;
    }
    super.applyTargetBooleanProperty(sec, pid, value);
  }

  /**
   * 9324 uses the instance's enabled-flag listener map. 7600, 7601 and 7602 use their own listener
   * methods, and other ids go to the superclass.
   */
  public void addPropertyListener(ControlValueMapper sec, int pid, ParameterValue l) {
    if (!assertionsDisabled && !Assertions.check(sec != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Assertions.check((pid != 0))) {
      throw new AssertionError();
    }
    switch (pid) {
      case 9324:
        sec.addChangeListener(l);
        return;
      case 7600:
        sec.addProperty7600Listener(l);
        return;
      case 7602:
        sec.addProperty7602Listener(l);
        return;
      case 7601:
        sec.addProperty7601Listener(l);
        return;
    }
    super.addTargetPropertyListener(sec, pid, l);
  }

  public void removePropertyListener(ControlValueMapper sec, int pid, ParameterValue l) {
    if (!assertionsDisabled && !Assertions.check(sec != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Assertions.check((pid != 0))) {
      throw new AssertionError();
    }
    switch (pid) {
      case 9324:
        sec.removeChangeListener(l);
        return;
      case 7600:
        sec.removeProperty7600Listener(l);
        return;
      case 7602:
        sec.removeProperty7602Listener(l);
        return;
      case 7601:
        sec.removeProperty7601Listener(l);
        return;
    }
    super.removeTargetPropertyListener(sec, pid, l);
  }

  @Override
  protected BaseItem createBaseItem() {
    return createIoSection();
  }

  /**
   * The Target and Res overrides below cast to ControlValueMapper and forward. A different object
   * type throws ClassCastException.
   */
  @Override
  public void removeTargetPropertyListener(Target el, int pid, ParameterValue l) {
    removePropertyListener((ControlValueMapper)el, pid, l);
  }

  @Override
  public void addTargetPropertyListener(Target el, int pid, ParameterValue l) {
    addPropertyListener((ControlValueMapper)el, pid, l);
  }

  @Override
  public void applyTargetBooleanProperty(Target el, int pid, boolean value) {
    applyBooleanProperty((ControlValueMapper)el, pid, value);
  }

  @Override
  public void setTargetBooleanProperty(Target el, int pid, boolean value) {
    setBooleanProperty((ControlValueMapper)el, pid, value);
  }

  @Override
  public boolean getTargetBooleanProperty(Target el, int pid) {
    return getBooleanProperty((ControlValueMapper)el, pid);
  }

  @Override
  protected void storeTargetBooleanProperty(Target el, int pid, boolean value) {
    storeBooleanProperty((ControlValueMapper)el, pid, value);
  }

  @Override
  public void removeResPropertyListener(com.drarovan.ramona.core.Res el, int pid, ParameterValue l) {
    removePropertyListener((ControlValueMapper)el, pid, l);
  }

  @Override
  public void addResPropertyListener(com.drarovan.ramona.core.Res el, int pid, ParameterValue l) {
    addPropertyListener((ControlValueMapper)el, pid, l);
  }

  @Override
  public void applyResBooleanProperty(com.drarovan.ramona.core.Res el, int pid, boolean value) {
    applyBooleanProperty((ControlValueMapper)el, pid, value);
  }

  @Override
  public void setResBooleanProperty(com.drarovan.ramona.core.Res el, int pid, boolean value) {
    setBooleanProperty((ControlValueMapper)el, pid, value);
  }

  @Override
  protected void storeResBooleanProperty(com.drarovan.ramona.core.Res el, int pid, boolean value) {
    storeBooleanProperty((ControlValueMapper)el, pid, value);
  }

  @Override
  public boolean getResBooleanProperty(com.drarovan.ramona.core.Res el, int pid) {
    return getBooleanProperty((ControlValueMapper)el, pid);
  }

  @Override
  protected com.drarovan.ramona.core.ModelObject createModelObject() {
    return createIoSection();
  }
}
