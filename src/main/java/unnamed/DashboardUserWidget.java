/*
 * Describes a single shared item type whose instances are WidgetModel objects. On top of the
 * default fields it declares two settings, a string setting keyed 9_236 and an object setting
 * keyed 13_988. Each keyed accessor switches on the parameter key, serves the keys it knows from
 * the model and hands every other key to the matching superclass method, so keys declared higher
 * up still resolve. The ParameterHolder and Res overloads at the bottom only cast and delegate, so
 * any holder or resource passed to this type must be a WidgetModel. Both the model factory and the
 * resource factory build their objects through createModel.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResObject;
import java.util.List;

public class DashboardUserWidget extends BaseItemType {
  /**
   * The only instance, since the constructor is private; both settings below are created with it
   * as their owner.
   */
  public static final DashboardUserWidget INSTANCE = new DashboardUserWidget();

  private DashboardUserWidget() {
    super("dashboard_user_widget", 3_084);
  }

  @Override
  public void addFields() {
    addFields(DEFAULT_FIELDS);
  }

  /**
   * Keeps the inherited fields first and then appends this type's two settings, search string
   * before account state.
   */
  @Override
  protected void collectFields(List recv) {
    super.collectFields(recv);
    addField(getSearchString(), recv);
    addField(getAccountState(), recv);
  }

  @Override
  public void refresh() {
    super.refresh();
  }

  /**
   * Reports WidgetModel as the model class, which has to agree with what createModel builds and
   * with the casts in the forwarding overloads.
   */
  @Override
  public Class getModelClass() {
    return WidgetModel.class;
  }

  protected WidgetModel createModel() {
    return new WidgetModel();
  }

  @Override
  public String getCategory() {
    return "core";
  }

  /**
   * Built lazily by getSearchString and shared by all callers because the field is static; its key
   * 9_236 is the key the string switches below test for.
   */
  private static StringSetting searchString = null;

  public StringSetting getSearchString() {
    if (searchString == null) {
      searchString = new StringSetting("search_string", 9_236, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
    }
    assert Asserts.check(searchString != null);
    return searchString;
  }

  /**
   * Built lazily by getAccountState; its key 13_988 is the key the object switches below handle.
   */
  private static ObjectSetting accountState = null;

  public ObjectSetting getAccountState() {
    if (accountState == null) {
      accountState = new ObjectSetting("account_state", 13_988, INSTANCE, 394);
    }
    assert Asserts.check(accountState != null);
    return accountState;
  }

  /**
   * Writes the model field directly rather than through a setter; only key 9_236 is stored here,
   * and key 7_607, which the other string methods handle, goes to the superclass like any unknown
   * key.
   */
  protected void putString(WidgetModel target, int paramKey, String value) {
    assert Asserts.check(target != null);
    assert Asserts.check(paramKey != 0);
    switch (paramKey) {
      case 9_236 -> target.searchString = value;
      default -> super.putString((ParameterHolder) target, paramKey, value);
    }
  }

  /**
   * Key 7_607 reads the model's label and 9_236 its search string; for example getString(model,
   * 9_236) returns model.getSearchString(), while any other key returns whatever the superclass
   * yields.
   */
  public String getString(WidgetModel target, int paramKey) {
    assert Asserts.check(target != null);
    assert Asserts.check(paramKey != 0);
    switch (paramKey) {
      case 7_607 -> {
        return target.getLabel();
      }
      case 9_236 -> {
        return target.getSearchString();
      }
      default -> {
        return super.getString((ParameterHolder) target, paramKey);
      }
    }
  }

  /**
   * Unlike putString, this goes through the model's setters: setLabel for 7_607 and setSearchText
   * for 9_236.
   */
  public void setStringValue(WidgetModel target, int paramKey, String newValue) {
    assert Asserts.check(target != null);
    assert Asserts.check(paramKey != 0);
    switch (paramKey) {
      case 7_607 -> target.setLabel(newValue);
      case 9_236 -> target.setSearchText(newValue);
      default -> super.setStringValue((ParameterHolder) target, paramKey, newValue);
    }
  }

  /**
   * Only key 9_236 is handled here, through model.setSearchString; any other key, including 7_607,
   * goes to the superclass.
   */
  public void setSearchString(WidgetModel target, int paramKey, String value) {
    assert Asserts.check(target != null);
    assert Asserts.check(paramKey != 0);
    switch (paramKey) {
      case 9_236 -> target.setSearchString(value);
      default -> super.setSearchString((ParameterHolder) target, paramKey, value);
    }
  }

  /**
   * Hands the whole parameter value to the model's label or search method, chosen by key.
   */
  public void setPayload(WidgetModel target, int paramKey, ParameterValue value) {
    assert Asserts.check(target != null);
    assert Asserts.check(paramKey != 0);
    switch (paramKey) {
      case 7_607 -> target.setLabelValue(value);
      case 9_236 -> target.setSearchValue(value);
      default -> super.setPayload(target, paramKey, value);
    }
  }

  /**
   * Uses the same key split as setPayload, but calls the model's apply methods instead of its set
   * methods.
   */
  public void applyPayload(WidgetModel target, int paramKey, ParameterValue newValue) {
    assert Asserts.check(target != null);
    assert Asserts.check(paramKey != 0);
    switch (paramKey) {
      case 7_607 -> target.applyLabelValue(newValue);
      case 9_236 -> target.applySearchValue(newValue);
      default -> super.applyPayload(target, paramKey, newValue);
    }
  }

  /**
   * Stores the raw object in the model field, without calling either of the model's account-state
   * setters.
   */
  protected void putObject(WidgetModel model, int paramKey, Object value) {
    assert Asserts.check(model != null);
    assert Asserts.check(paramKey != 0);
    switch (paramKey) {
      case 13_988 -> model.accountState = value;
      default -> super.putObject(model, paramKey, value);
    }
  }

  public Object getObject(WidgetModel model, int paramKey) {
    assert Asserts.check(model != null);
    assert Asserts.check(paramKey != 0);
    switch (paramKey) {
      case 13_988 -> {
        return model.getAccountState();
      }
      default -> {
        return super.getObject(model, paramKey);
      }
    }
  }

  /**
   * Calls model.setAccountState, whereas the setAccountState method below calls setAccountStateRaw
   * for the same key.
   */
  public void setObjectValue(WidgetModel target, int paramKey, Object value) {
    assert Asserts.check(target != null);
    assert Asserts.check(paramKey != 0);
    switch (paramKey) {
      case 13_988 -> target.setAccountState(value);
      default -> super.setObjectValue(target, paramKey, value);
    }
  }

  public void setAccountState(WidgetModel target, int paramKey, Object value) {
    assert Asserts.check(target != null);
    assert Asserts.check(paramKey != 0);
    switch (paramKey) {
      case 13_988 -> target.setAccountStateRaw(value);
      default -> super.setAccountState(target, paramKey, value);
    }
  }

  /**
   * Key 13_988 goes to assignValue here and to updateValue in updatePayload; neither method
   * handles the string keys, which go to the superclass.
   */
  public void assignPayload(WidgetModel model, int paramKey, ParameterValue value) {
    assert Asserts.check(model != null);
    assert Asserts.check(paramKey != 0);
    switch (paramKey) {
      case 13_988 -> model.assignValue(value);
      default -> super.assignPayload(model, paramKey, value);
    }
  }

  public void updatePayload(WidgetModel model, int paramKey, ParameterValue value) {
    assert Asserts.check(model != null);
    assert Asserts.check(paramKey != 0);
    switch (paramKey) {
      case 13_988 -> model.updateValue(value);
      default -> super.updatePayload(model, paramKey, value);
    }
  }

  /**
   * Both this and createResource return a fresh WidgetModel from createModel.
   */
  @Override
  protected com.drarovan.ramona.core.ModelObject createInstance() {
    return createModel();
  }

  // Generic entry points that forward to the WidgetModel overloads above.
  @Override
  public void applyPayload(ParameterHolder holder, int paramKey, ParameterValue value) {
    applyPayload((WidgetModel) holder, paramKey, value);
  }

  @Override
  public void setPayload(ParameterHolder holder, int paramKey, ParameterValue value) {
    setPayload((WidgetModel) holder, paramKey, value);
  }

  @Override
  public void setSearchString(ParameterHolder holder, int paramKey, String value) {
    setSearchString((WidgetModel) holder, paramKey, value);
  }

  @Override
  public void setStringValue(ParameterHolder holder, int paramKey, String value) {
    setStringValue((WidgetModel) holder, paramKey, value);
  }

  @Override
  public String getString(ParameterHolder holder, int paramKey) {
    return getString((WidgetModel) holder, paramKey);
  }

  @Override
  protected void putString(ParameterHolder holder, int paramKey, String value) {
    putString((WidgetModel) holder, paramKey, value);
  }

  @Override
  public void updatePayload(Res res, int paramKey, ParameterValue value) {
    updatePayload((WidgetModel) res, paramKey, value);
  }

  @Override
  public void assignPayload(Res res, int paramKey, ParameterValue value) {
    assignPayload((WidgetModel) res, paramKey, value);
  }

  @Override
  public void setAccountState(Res res, int paramKey, Object value) {
    setAccountState((WidgetModel) res, paramKey, value);
  }

  @Override
  public void setObjectValue(Res res, int paramKey, Object value) {
    setObjectValue((WidgetModel) res, paramKey, value);
  }

  @Override
  protected void putObject(Res res, int paramKey, Object value) {
    putObject((WidgetModel) res, paramKey, value);
  }

  /**
   * The object stored under key 13_988 is cast to ModelObject here, so through this entry point it
   * has to be a ModelObject or null, or the cast throws ClassCastException.
   */
  @Override
  public ModelObject getObject(Res res, int paramKey) {
    return (ModelObject) getObject((WidgetModel) res, paramKey);
  }

  /**
   * Resource payload calls reuse the same applyPayload and setPayload key routing as holder calls.
   */
  @Override
  public void applyResourcePayload(Res res, int paramKey, ParameterValue value) {
    applyPayload((WidgetModel) res, paramKey, value);
  }

  @Override
  public void setResourcePayload(Res res, int paramKey, ParameterValue value) {
    setPayload((WidgetModel) res, paramKey, value);
  }

  @Override
  public void setSearchString(Res res, int paramKey, String value) {
    setSearchString((WidgetModel) res, paramKey, value);
  }

  @Override
  public void setStringValue(Res res, int paramKey, String value) {
    setStringValue((WidgetModel) res, paramKey, value);
  }

  @Override
  protected void putString(Res res, int paramKey, String value) {
    putString((WidgetModel) res, paramKey, value);
  }

  /**
   * Resolves through the same switch as getString, so keys 7_607 and 9_236 behave the same way for
   * resources as for holders.
   */
  @Override
  public String getResourceString(Res res, int paramKey) {
    return getString((WidgetModel) res, paramKey);
  }

  @Override
  protected ResObject createResource() {
    return createModel();
  }
}
