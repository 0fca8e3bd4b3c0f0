/*
 * Copies device settings while redirecting them to their mapped counterparts. Each value,
 * position, selection and toggle setting is first copied by the base class. If the converter maps
 * the source object to one of the expected type, the copy is then repointed at the mapped object's
 * id with a value recomputed by the converter. Preset targets and modulation slots in this
 * device's context are redirected the same way, while those outside it are created unchanged.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Attachable;
import com.drarovan.flt.document.core.master.device.MappedDevice;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;

class ScopedTypeFilterCopier extends DeviceBinding
{
  /**
   * Supplies the source-to-target object mapping and the value conversions. Its source device is
   * asserted below to be this binding's device.
   */
  private final DeviceConverter converter;
  
  ScopedTypeFilterCopier(DeviceModel device, DeviceConverter aConverter)
  {
    super(device, true);
    converter = aConverter;
  }
  
  // Returns the mapped counterpart of the entity, or null if none exists or it is not of the target type.
  private Object resolveScopedObject(Object aSourceEntity, Class targetType)
  {
    Bounded target = converter.getMapped((Bounded)aSourceEntity);
    if (target == null) {
      return null;
    }
    // A mapped object of another class counts as no mapping, so each caller's cast of the result
    // cannot fail.
    if (!targetType.isAssignableFrom(target.getClass())) {
      return null;
    }
    return target;
  }
  
  @Override
  protected NamedValue convertValue(ValueSetting aAudioClip, double aV)
  {
    ValueSetting conv = (ValueSetting)resolveScopedObject(aAudioClip, ValueSetting.class);
    
    // The base copy is made even when there is no mapping, so unmapped settings still come back as
    // plain copies.
    NamedValue templateCopy = super.convertValue(aAudioClip, aV);
    if (conv != null)
    {
      // Converts the value from the source parameter's terms into the mapped parameter's before
      // overwriting the copy's id and value.
      double adjusted = converter.convertDoubleValue(aV, (DecimalParameter)aAudioClip, (DecimalParameter)conv);
      templateCopy.setSourceId(conv.getId());
      templateCopy.setValue(adjusted);
    }
    return templateCopy;
  }
  
  @Override
  protected PositionTarget convertPosition(PositionSetting aNoteClip, int aV)
  {
    PositionSetting conv = (PositionSetting)resolveScopedObject(aNoteClip, PositionSetting.class);
    PositionTarget templateCopy = super.convertPosition(aNoteClip, aV);
    if (conv != null)
    {
      int adjusted = converter.convertIntValue(aV, aNoteClip, conv);
      
      templateCopy.setSourceId(conv.getId());
      templateCopy.setValue(adjusted);
    }
    return templateCopy;
  }
  
  @Override
  protected TrackModelCopy convertSelection(SelectionSetting aTrackModel, int aV)
  {
    SelectionSetting conv = (SelectionSetting)resolveScopedObject(aTrackModel, SelectionSetting.class);
    TrackModelCopy templateCopy = super.convertSelection(aTrackModel, aV);
    if (conv != null)
    {
      int adjusted = converter.convertEnumValue(aV, (EnumParameter)aTrackModel, (EnumParameter)conv);
      templateCopy.setSourceId(conv.getId());
      templateCopy.setValue(adjusted);
    }
    return templateCopy;
  }
  
  @Override
  protected BoolTarget convertToggle(ToggleSetting aAutomationModel, boolean aV)
  {
    ToggleSetting conv = (ToggleSetting)resolveScopedObject(aAutomationModel, ToggleSetting.class);
    
    BoolTarget templateCopy = super.convertToggle(aAutomationModel, aV);
    if (conv != null)
    {
      boolean converted = converter.convertBoolValue(aV, (BooleanParameter)aAutomationModel, (BooleanParameter)conv);
      templateCopy.setSourceId(conv.getId());
      templateCopy.setValue(converted);
    }
    return templateCopy;
  }
  
  @Override
  public AbstractPreset resolveTarget(TargetResolver aTarget)
  {
    // Only targets in this device's context are remapped, and a missing mapping there yields null
    // instead of a preset.
    if (aTarget.getContext() == getDevice().getContext())
    {
      TargetResolver cTarget = (TargetResolver)resolveScopedObject(aTarget, TargetResolver.class);
      
      if (cTarget == null) {
        return null;
      }
      AbstractPreset cPreset = aTarget.createPreset(this);
      cPreset.setSourceId(cTarget.getId());
      return cPreset;
    }
    return aTarget.createPreset(this);
  }
  
  @Override
  public MappingItem resolveEndpoint(ModulationMappingDevice mappingDevice)
  {
    // Assertion-only preconditions: this binding's device must be the converter's source device,
    // and the mapping device must use it.
    assert (AssertUtil.check(getDevice() == converter.getSourceDevice()));
    assert (AssertUtil.check(mappingDevice.usesDevice(converter.getSourceDevice())));
    
    return converter.createHandler(mappingDevice, this);
  }
  
  @Override
  public SlotRef createLink(Attachable slot, MappedDevice hostDevice)
  {
    // Slots that belong to another device, or whose value lies outside this context, are linked
    // unchanged.
    if (slot.getParent().getDevice() != converter.getSourceDevice()) {
      return SlotRef.create(slot, hostDevice, this);
    }
    if (!slot.getValueRef().belongsTo(getDevice().getContext())) {
      return SlotRef.create(slot, hostDevice, this);
    }
    ModulatableValueAtom cValue = slot.getValueRef().getAtom();
    if (cValue == null) {
      // A null return here or below means the slot gets no link in the copy.
      return null;
    }
    IdentifiedObject location = converter.findParameterPath(cValue);
    if (location == null) {
      return null;
    }
    assert (AssertUtil.check(converter.getMapped((Bounded)location) != null));
    
    SlotRef slotRef = SlotRef.create(slot, hostDevice, this);
    
    String path = slotRef.getPath();
    // The link is created in the normal way, then only its path is rewritten against the parameter
    // location that was found.
    slotRef.setPath(converter.remapContentsPath(path, location));
    return slotRef;
  }
}
