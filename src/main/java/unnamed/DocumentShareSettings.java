/*
 * Describes a document's sharing state as one descriptor, grouped under "collaboration", with a
 * list setting of authorized users (index 382) and two actions, add_authorized_user (383) and
 * unauthorize_user (384), each built lazily and registered by addSettings. Reads, writes and
 * action calls arrive through the Res-typed overrides at the bottom. These cast to
 * DocumentShareState and call the typed methods, each of which handles its own index (382, or 383
 * and 384 in invokeAction) and passes any other index to the superclass. States come from
 * createState or DocumentShareState.create().
 */
package unnamed;

import com.drarovan.ramona.core.Callback;

import java.util.List;

public class DocumentShareSettings extends ItemDescriptor {

  /**
   * This is the only instance, since the constructor is private. The lazily built settings below
   * take it as their owner through this.
   */
  public static final DocumentShareSettings INSTANCE = new DocumentShareSettings();

  private DocumentShareSettings() {
    super("document_share_settings", 149);
  }

  /** The schema the settings are set up in, as the device type kinds reach it (DeviceTypeKind). */
  public DescriptorSchema getContext() {
    return getSchema();
  }

  @Override
  public void initialize() {
    // Passes the schema registry's settings list to addSettings, so the three share settings are
    // appended to that list.
    addSettings(getContext().getRegistry().getSettingsList());
  }

  @Override
  protected void addSettings(List result) {
    // Superclass entries go in first, then authorized_users, add_authorized_user and
    // unauthorize_user in that order. The not_engine flag is set on this descriptor every time
    // this runs.
    super.addSettings(result);
    addDescriptor(getAuthorizedUsers(), result);
    addDescriptor(getAddAuthorizedUser(), result);
    addDescriptor(getUnauthorizeUser(), result);
    setProperty("not_engine", Boolean.TRUE);
  }

  @Override
  public void onReset() {
    super.onReset();
  }

  @Override
  public Class getStateClass() {
    return DocumentShareState.class;
  }

  /**
   * Builds a state with the constructor; createDefaultState uses this, whereas getDefaultState and
   * getDefaultObject use DocumentShareState.create().
   */
  protected DocumentShareState createState() {
    return new DocumentShareState();
  }


  @Override
  public boolean supportsSharing() {
    return true;
  }

  public DocumentShareState getDefaultState() {
    return DocumentShareState.create();
  }

  @Override
  public boolean isTransient() {
    return false;
  }

  @Override
  public String getGroupName() {
    return "collaboration";
  }

  /**
   * Created on the first getAuthorizedUsers call and then kept in this static field. Its index 382
   * must match the case labels the state dispatch methods below switch on.
   */
  private static ListSetting authorizedUsersSetting = null;

  public ListSetting getAuthorizedUsers(){
    if(authorizedUsersSetting == null) {
      authorizedUsersSetting =  new ListSetting(
          "authorized_users",
          382,
          this,
          UserType.INSTANCE,
          ReferenceStrength.STRONG,
          "authorized_user",
          0,
          null,
          392);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(authorizedUsersSetting != null);
    return authorizedUsersSetting;
  }

  /**
   * Backs action 383, which invokeAction answers by adding a user named by the first argument's
   * string form. It carries the same not_engine flag as the descriptor.
   */
  private static ActionParameter addUserSetting = null;

  public ActionParameter getAddAuthorizedUser(){
    if(addUserSetting == null) {
      addUserSetting = new ActionParameter(
          "add_authorized_user",
          383,
          this,
          VoidType.getInstance(),
          new ActionArgument[]{
              new ActionArgument("user_name", StringType.getInstance())
          },
          false);
      addUserSetting.setProperty("not_engine", Boolean.TRUE);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(addUserSetting != null);
    return addUserSetting;
  }

  /**
   * Backs action 384, which invokeAction answers by casting the first argument to AuthorizedUser
   * and removing it.
   */
  private static ActionParameter unauthorizeSetting = null;

  public ActionParameter getUnauthorizeUser(){
    if(unauthorizeSetting == null) {
      unauthorizeSetting = new ActionParameter(
          "unauthorize_user",
          384,
          this,
          VoidType.getInstance(),
          new ActionArgument[]{
              new ActionArgument("user", UserType.INSTANCE.getDescriptor())
          },
          false);
      unauthorizeSetting.setProperty("not_engine", Boolean.TRUE);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(unauthorizeSetting != null);
    return unauthorizeSetting;
  }


  /**
   * Reached from applyGenericValue. For 382 the state's authorizedUsers field is assigned the
   * given list reference itself. Other indexes go to the superclass's applyGenericValue, not this
   * class's override, so they cannot loop back here.
   */
  protected void applyAuthorizedUsers(DocumentShareState state, int index, List value){
    // The non-null state and non-zero index preconditions sit in assert statements, so they are
    // checked only when Java assertions are enabled. The same holds in every dispatch method
    // below.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
    switch(index){
      case 382:
        state.authorizedUsers = value;
        break;
      default:
        super.applyGenericValue(state, index, value);
    }

  }

  public List getStateValue(DocumentShareState state, int index){
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
    switch(index){
      case 382:
        return state.getAuthorizedUsers();
      default:
        return super.getGenericValue(state, index);
    }
  }

  /**
   * For 382, returns the authorized user count from the state.
   */
  public int getStateInt(DocumentShareState state, int index){
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
    switch(index){
      case 382:
        return state.getAuthorizedUserCount();
      default:
        return super.getGenericInt(state, index);
    }

  }

  /**
   * i is a position within the 382 list and is expected to be non-negative.
   */
  public Callback getStateObject(DocumentShareState state, int index, int i){
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(i >= 0);
    switch(index){
      case 382:
        return state.getAuthorizedUser(i);
      default:
        return super.getGenericObject(state, index, i);
    }

  }

  /**
   * For 382, obj is cast to AuthorizedUser, so any other Callback type throws ClassCastException;
   * setObjectAt and setObjectAtFlag cast the same way.
   */
  public int indexOfObject(DocumentShareState state, int index, Callback obj) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(obj != null);
    switch(index){
      case 382:
        return state.indexOfUser((AuthorizedUser)obj);
      default:
        return super.indexOfGenericObject(state, index, obj);
    }
  }

  protected void setObjectAt(DocumentShareState state, int index, Callback obj, int i){
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(obj != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(i >= 0);
    switch(index){
      case 382:
        state.setAuthorizedUserAt((AuthorizedUser)obj, i);
        break;
      default:
        super.setGenericObjectAt(state, index, obj, i);
    }

  }

  /**
   * Same as setObjectAt, but also hands a boolean to setAuthorizedUserAtFlag.
   */
  protected void setObjectAtFlag(DocumentShareState state, int index, Callback obj, int i, boolean value){
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(obj != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(i >= 0);
    switch(index){
      case 382:
        state.setAuthorizedUserAtFlag((AuthorizedUser)obj, i, value);
        break;
      default:
        super.setGenericObjectAtFlag(state, index, obj, i, value);
    }

  }

  protected void clearState(DocumentShareState state, int index){
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
    switch(index){
      case 382:
        state.clearAuthorizedUsers();
        break;
      default:
        super.clearGeneric(state, index);
    }

  }

  /**
   * Reached from loadGenericData. Index 382 ends in state.setData, and other indexes fall back to
   * super.loadGenericData.
   */
  protected void setStateData(DocumentShareState state, int index, ActionRef command){
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(command != null);
    switch(index){
      case 382:
        state.setData(command);
        break;
      default:
        super.loadGenericData(state, index, command);
    }
  }

  /**
   * Reached from setGenericData. Index 382 ends in state.loadData, and other indexes fall back to
   * super.setGenericData. This crossed pairing must stay in step with the overrides below.
   */
  protected void loadStateData(DocumentShareState state, int index, ActionRef command){
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(command != null);
    switch(index){
      case 382:
        state.loadData(command);
        break;
      default:
        super.setGenericData(state, index, command);
    }
  }


  /**
   * For 383 with args ["editor"], calls state.addUser("editor") and returns null. For 384, removes
   * args.get(0) as an AuthorizedUser. Both cases read only the first argument, so an empty list
   * throws IndexOutOfBoundsException. Any other index, 382 included, breaks out to
   * super.invokeGeneric.
   */
  public Object invokeAction(DocumentShareState state, int index, List args){
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
    switch(index){
      case 383:
        java.lang.String addUserName;
        // Throws NullPointerException if the first argument is null.
        addUserName = args.get(0).toString();
        state.addUser(addUserName);
        return null;
      case 384:
        AuthorizedUser unauthorizeUser;
        unauthorizeUser = (AuthorizedUser)args.get(0);
        state.removeUser(unauthorizeUser);
        return null;
      default:
        break;
    }
    return super.invokeGeneric(state, index, args);
  }

  @Override
  public Callback getDefaultObject() {
    return getDefaultState();
  }

  // Resource-typed entry points delegate to the typed variants above

  @Override
  public Object invokeGeneric(com.drarovan.ramona.core.Res res, int index, List args) {
    // The cast assumes a DocumentShareState. Every override below casts the same way and throws
    // ClassCastException for any other resource.
    return invokeAction((DocumentShareState) res, index, args);
  }

  @Override
  protected void setGenericData(com.drarovan.ramona.core.Res res, int index, ActionRef command) {
    loadStateData((DocumentShareState) res, index, command);
  }

  @Override
  protected void loadGenericData(com.drarovan.ramona.core.Res res, int index, ActionRef command) {
    setStateData((DocumentShareState) res, index, command);
  }

  @Override
  protected void clearGeneric(com.drarovan.ramona.core.Res res, int index) {
    clearState((DocumentShareState) res, index);
  }

  @Override
  protected void setGenericObjectAtFlag(com.drarovan.ramona.core.Res res, int index, Callback obj, int i, boolean value) {
    setObjectAtFlag((DocumentShareState) res, index, obj, i, value);
  }

  @Override
  protected void setGenericObjectAt(com.drarovan.ramona.core.Res res, int index, Callback obj, int i) {
    setObjectAt((DocumentShareState) res, index, obj, i);
  }

  @Override
  public int indexOfGenericObject(com.drarovan.ramona.core.Res res, int index, Callback obj) {
    return indexOfObject((DocumentShareState) res, index, obj);
  }

  @Override
  public Callback getGenericObject(com.drarovan.ramona.core.Res res, int index, int i) {
    return getStateObject((DocumentShareState) res, index, i);
  }

  @Override
  public int getGenericInt(com.drarovan.ramona.core.Res res, int index) {
    return getStateInt((DocumentShareState) res, index);
  }

  @Override
  public List getGenericValue(com.drarovan.ramona.core.Res res, int index) {
    return getStateValue((DocumentShareState) res, index);
  }

  @Override
  protected void applyGenericValue(com.drarovan.ramona.core.Res res, int index, List value) {
    applyAuthorizedUsers((DocumentShareState) res, index, value);
  }

  @Override
  protected Callback createDefaultState() {
    return createState();
  }

}
