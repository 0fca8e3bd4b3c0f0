/*
 * Singleton descriptor of the "hardware" kind of mapping resource, whose parameter_mappings list
 * (id 10752) is its own ListSetting. Each generic list accessor from the superclass is overridden
 * to cast the resource to HardwareMapping and call a typed method. Each typed method handles id
 * 10752 directly on the HardwareMapping and passes any other id to the superclass's own
 * implementation. The list setting is created lazily in a static field and registered after the
 * superclass's settings.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelResource;
import java.util.List;

public class HardwareControlMappings extends AbstractHardwareMappings {

  /**
   * Shared instance; the private constructor below keeps other code from making more, while
   * subclasses use the protected one.
   */
  public static final HardwareControlMappings INSTANCE = new HardwareControlMappings();

  private HardwareControlMappings() {
    super("continuous_hardware_control_mappings", 3572);
  }

  /**
   * For subclasses, which pass their own key and number instead of the fixed pair above.
   */
  protected HardwareControlMappings(String key, int idx) {
    super(key, idx);
  }

  @Override
  public void init() {
    this.registerRoot(ROOT);
  }

  @Override
  protected void registerAll(List res) {
    super.registerAll(res);
    // Registers the parameter_mappings list after everything the superclass registers, creating it
    // if needed.
    this.registerListSetting(this.getParameterMappings(), res);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getResourceClass() {
    return HardwareMapping.class;
  }

  @Override
  public String getKind() {
    return "hardware";
  }

  public ListSetting getParameterMappings() {
    if (parameterMappingType == null) {
      // Created on first use with list id 10752 and INSTANCE as its owner; the field is static, so
      // all instances and subclasses share this one setting.
      parameterMappingType = new ListSetting("parameter_mappings", 10752, INSTANCE, MappingListOptions.DEFAULT, ReferenceStrength.STRONG, "parameter_mapping", 0, null, 392);
    }

    // Like the other assertions here, this runs only with Java assertions enabled.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterMappingType != null);

    return parameterMappingType;
  }

  protected void setParameterMappings(HardwareMapping res, int idx, List newList) {
    // Preconditions across these methods: res and obj non-null, idx non-zero, element and flag
    // indexes non-negative.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(idx != 0);

    // 10752 is the id of the list created in getParameterMappings; the typed methods below use the
    // same switch.
    switch (idx) {
      case 10752:
        res.mappings = newList;
        break;
      default:
        // super.setList runs the superclass's implementation, not this class's override, so other
        // ids cannot loop back here.
        super.setList(res, idx, newList);
    }

  }

  public List getMappings(HardwareMapping res, int idx) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(idx != 0);

    switch (idx) {
      case 10752:
        // Reads the list through the HardwareMapping's accessor rather than the field that
        // setParameterMappings assigns.
        return res.getMappingList();
      default:
        return super.getList(res, idx);
    }
  }

  public int getMappingCount(HardwareMapping res, int idx) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(idx != 0);

    switch (idx) {
      case 10752:
        return res.getCount();
      default:
        return super.getCount(res, idx);
    }
  }

  public ModelObject getMappingAt(HardwareMapping res, int idx, int iIndex) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(idx != 0);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(iIndex >= 0);

    switch (idx) {
      case 10752:
        return res.getMappingAt(iIndex);
      default:
        return super.getObject(res, idx, iIndex);
    }
  }

  public int indexOfMapping(HardwareMapping res, int idx, ModelObject obj) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(idx != 0);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(obj != null);

    switch (idx) {
      case 10752:
        // The object must be a MappingRef for the 10752 list, or the cast throws.
        return res.indexOf((MappingRef) obj);
      default:
        return super.indexOfObject(res, idx, obj);
    }
  }

  protected void setMappingAt(HardwareMapping res, int idx, ModelObject obj, int iIndex) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(idx != 0);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(obj != null);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(iIndex >= 0);

    switch (idx) {
      case 10752:
        res.setMapping((MappingRef) obj, iIndex);
        break;
      default:
        super.setObject(res, idx, obj, iIndex);
    }

  }

  protected void setMappingFlag(HardwareMapping res, int idx, ModelObject obj, int fIndex, boolean fValue) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(idx != 0);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(obj != null);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(fIndex >= 0);

    switch (idx) {
      case 10752:
        res.setMappingFlag((MappingRef) obj, fIndex, fValue);
        break;
      default:
        super.setObjectFlag(res, idx, obj, fIndex, fValue);
    }

  }

  protected void clearMappings(HardwareMapping res, int idx) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(idx != 0);

    switch (idx) {
      case 10752:
        // Empties the HardwareMapping's own list; other ids go to the superclass's clearList.
        res.clear();
        break;
      default:
        super.clearList(res, idx);
    }

  }

  protected void addMappingAction(HardwareMapping res, int idx, ActionRef ref) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(idx != 0);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(ref != null);

    switch (idx) {
      case 10752:
        res.addAction(ref);
        break;
      default:
        super.addItem(res, idx, ref);
    }

  }

  protected void removeMappingAction(HardwareMapping res, int idx, ActionRef ref) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(idx != 0);

    assert FloatCoreEnumRegistry.isCodeGenEnabled(ref != null);

    switch (idx) {
      case 10752:
        res.removeAction(ref);
        break;
      default:
        super.removeItem(res, idx, ref);
    }

  }

  /**
   * From here down, each generic override only casts res to HardwareMapping and forwards, so any
   * other resource type throws ClassCastException.
   */
  @Override
  protected void removeItem(ModelResource res, int idx, ActionRef ref) {
    removeMappingAction((HardwareMapping) res, idx, ref);
  }

  @Override
  protected void addItem(ModelResource res, int idx, ActionRef ref) {
    addMappingAction((HardwareMapping) res, idx, ref);
  }

  @Override
  protected void clearList(ModelResource res, int idx) {
    clearMappings((HardwareMapping) res, idx);
  }

  @Override
  protected void setObjectFlag(ModelResource res, int idx, ModelObject obj, int fIndex, boolean fValue) {
    setMappingFlag((HardwareMapping) res, idx, obj, fIndex, fValue);
  }

  @Override
  protected void setObject(ModelResource res, int idx, ModelObject obj, int iIndex) {
    setMappingAt((HardwareMapping) res, idx, obj, iIndex);
  }

  @Override
  public int indexOfObject(ModelResource res, int idx, ModelObject obj) {
    return indexOfMapping((HardwareMapping) res, idx, obj);
  }

  @Override
  public ModelObject getObject(ModelResource res, int idx, int iIndex) {
    return getMappingAt((HardwareMapping) res, idx, iIndex);
  }

  @Override
  public int getCount(ModelResource res, int idx) {
    return getMappingCount((HardwareMapping) res, idx);
  }

  @Override
  public List getList(ModelResource res, int idx) {
    return getMappings((HardwareMapping) res, idx);
  }

  @Override
  protected void setList(ModelResource res, int idx, List newList) {
    setParameterMappings((HardwareMapping) res, idx, newList);
  }

  /**
   * Declared after INSTANCE, so its null initializer runs after INSTANCE is constructed;
   * getParameterMappings must not be called during that construction, or the setting it makes is
   * reset to null.
   */
  private static ListSetting parameterMappingType = null;
}
