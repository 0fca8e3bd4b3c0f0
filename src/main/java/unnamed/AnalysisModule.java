/*
 * Describes the EngineAnalysisHelper model object to the framework. It registers under the engine
 * object descriptor, adds one boolean parameter to the collected list, and creates helpers through
 * an overridable factory. Reads, writes, binds and unbinds arrive through the generic Res
 * overrides, which cast the target to EngineAnalysisHelper and dispatch by member id. The one id
 * handled here maps to the helper's updated-by-engine flag, and every other id goes to the
 * superclass. The descriptor reports itself as not persistent.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class AnalysisModule extends EngineObjectDescriptor {

  /**
   * Single shared descriptor built at class load with the private constructor; the protected
   * constructor lets subclasses supply their own name and id instead.
   */
  public static final AnalysisModule instance = new AnalysisModule();

  /**
   * Cached parameter shared by all instances; it stays null until getShouldBeUpdatedPort first
   * runs.
   */
  private static BooleanParameter2 shouldBeUpdatedPort = null;

  private AnalysisModule() {
    super("engine_analysis_helper", 758);
  }

  protected AnalysisModule(String name, int id) {
    super(name, id);
  }

  @Override
  public void register() {
    registerUnder(EngineObjectDescriptor.INSTANCE);
  }

  @Override
  protected void collect(List dst) {
    super.collect(dst);
    // The superclass fills dst first, so this parameter is appended after the inherited ones.
    addParameter(getShouldBeUpdatedPort(), dst);
  }

  @Override
  public void refresh() {
    super.refresh();
  }

  @Override
  public Class<EngineAnalysisHelper> getEntryClass() {
    return EngineAnalysisHelper.class;
  }

  /**
   * Factory reached from createObject; a subclass can override it to return a helper subclass.
   */
  protected EngineAnalysisHelper createAnalysisHelper() {
    return new EngineAnalysisHelper();
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public String getCategory() {
    return "analysis";
  }

  /**
   * Builds the parameter on the first call, with id 1975, owner instance and false as the fourth
   * argument, then returns the same object on later calls. Id 1975 is the member id that every
   * switch below dispatches on.
   */
  public BooleanParameter2 getShouldBeUpdatedPort() {
    if (shouldBeUpdatedPort == null) {
      shouldBeUpdatedPort = new BooleanParameter2("should_be_updated_by_engine",
              1975, AnalysisModule.instance, false, 389);
    }
    // Assert statements are evaluated only when assertions are enabled, so in normal runs this
    // check does not execute.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(shouldBeUpdatedPort != null);
    return shouldBeUpdatedPort;
  }

  /**
   * Writes the helper's field directly, while setAnalysisBoolean goes through the helper's setter
   * for the same id.
   */
  protected void storeAnalysisBoolean(EngineAnalysisHelper value, int memberId, boolean raw) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    // Only member 1975 is handled here; for example, memberId 2000 leaves the switch and reaches
    // the superclass store.
    switch (memberId) {
      case 1975: {
        value.updatedByEngine = raw;
        return;
      }
    }
    // The super call reaches the superclass implementation directly, so it does not loop back
    // through this class's storeBoolean override.
    super.storeBoolean(value, memberId, raw);
  }

  public boolean getAnalysisBoolean(EngineAnalysisHelper data, int memberId) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 1975: {
        return data.isUpdatedByEngine();
      }
    }
    return super.getBoolean(data, memberId);
  }

  public void setAnalysisBoolean(EngineAnalysisHelper value, int memberId, boolean raw) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 1975: {
        value.setUpdatedByEngine(raw);
        return;
      }
    }
    super.setBoolean(value, memberId, raw);
  }

  /**
   * For member 1975 the handle is passed to the helper's bind method; unbindAnalysisBoolean
   * follows the same id rule with the helper's unbind method.
   */
  public void bindAnalysisBoolean(EngineAnalysisHelper data, int memberId, ParameterValue resourceHandle) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 1975: {
        data.bindUpdatedByEngine(resourceHandle);
        return;
      }
    }
    super.bindBoolean(data, memberId, resourceHandle);
  }

  public void unbindAnalysisBoolean(EngineAnalysisHelper data, int memberId, ParameterValue resourceHandle) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 1975: {
        data.unbindUpdatedByEngine(resourceHandle);
        return;
      }
    }
    super.unbindBoolean(data, memberId, resourceHandle);
  }

  // The generic accessors cast to the entry class and delegate to the typed ones above.
  @Override
  public void unbindBoolean(Res res, int memberId, ParameterValue resourceHandle) {
    // The cast throws ClassCastException if res is not an EngineAnalysisHelper.
    unbindAnalysisBoolean((EngineAnalysisHelper) res, memberId, resourceHandle);
  }

  @Override
  public void bindBoolean(Res res, int memberId, ParameterValue resourceHandle) {
    bindAnalysisBoolean((EngineAnalysisHelper) res, memberId, resourceHandle);
  }

  @Override
  public void setBoolean(Res res, int memberId, boolean raw) {
    setAnalysisBoolean((EngineAnalysisHelper) res, memberId, raw);
  }

  @Override
  protected void storeBoolean(Res res, int memberId, boolean raw) {
    storeAnalysisBoolean((EngineAnalysisHelper) res, memberId, raw);
  }

  @Override
  public boolean getBoolean(Res res, int memberId) {
    return getAnalysisBoolean((EngineAnalysisHelper) res, memberId);
  }

  @Override
  protected ModelObject createObject() {
    // The generic creation path ends in createAnalysisHelper, so overriding that factory changes
    // what this returns.
    return createAnalysisHelper();
  }

}
