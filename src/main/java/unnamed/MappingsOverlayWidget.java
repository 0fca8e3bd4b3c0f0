/*
 * The single descriptor for the mappings overlay. It adds an is_editing_mappings boolean parameter
 * (id 9089) to its properties and dispatches boolean reads, writes and bindings by property id to
 * a MappingsOverlayModel. Ids 7600, 7601, 7602 and 9089 are handled here where a case exists, and
 * other ids go to WidgetSpec. The Target and Res overloads cast to MappingsOverlayModel and
 * forward to the typed methods, mostly under a different name.
 */
package unnamed;

import java.util.List;

public class MappingsOverlayWidget extends WidgetSpec {
  final static boolean assertionsDisabled = !MappingsOverlayWidget.class.desiredAssertionStatus();

  private MappingsOverlayWidget() {
      super("mappings_overlay_widget", 2908);
  }

  @Override
  public void initProperties() {
      addProperties(WidgetSpec.DEFAULT);
  }

  /**
   * Appends the editing parameter after the inherited properties, so it comes last in the list.
   */
  @Override
  protected void addProperties(List list) {
      super.addProperties(list);
      addProperties(getEditingParam(), list);
  }

  @Override
  public void reset() {
      super.reset();
  }

  @Override
  public Class getInstanceClass() {
      return MappingsOverlayModel.class;
  }

  protected MappingsOverlayModel createModel() {
      return new MappingsOverlayModel();
  }

  @Override
  public boolean isSelectable() {
      return false;
  }

  @Override
  public String getCategory() {
      return "core/mappings";
  }

  public static final MappingsOverlayWidget INSTANCE = new MappingsOverlayWidget();

  /**
   * Created on first call with a false default and cached in a static field. The static block
   * resets that field after INSTANCE is built.
   */
  public BooleanParameter2 getEditingParam() {
      if (editingParam == null)
          editingParam = new BooleanParameter2("is_editing_mappings", 9089, INSTANCE, false, 394);
      if (!assertionsDisabled && !Assertions.isTrue(editingParam != null))
          throw new AssertionError();
      else
          return editingParam;
  }

  /**
   * Reached from setBooleanProperty(Target or Res). Only id 9089 is handled: it writes
   * model.editing directly instead of calling a setter. Other ids go to super.setBooleanProperty.
   * With assertions on, a null model or id 0 raises AssertionError.
   */
  protected void applyBooleanState(MappingsOverlayModel model, int propertyId, boolean value) {
      if (!assertionsDisabled && !Assertions.isTrue(model != null))
          throw new AssertionError();
      if (!assertionsDisabled && !Assertions.isTrue(propertyId != 0))
          throw new AssertionError();
      switch (propertyId) {
      default:
          super.setBooleanProperty(model, propertyId, value);
          break;

      case 9089:
          model.editing = value;
          break;

      }
  }

  /**
   * Reads 7600 (enabled), 7601 (visible), 7602 (active) and 9089 (editing) from the model. Any
   * other id goes to the superclass.
   */
  public boolean getBooleanProperty(MappingsOverlayModel model, int propertyId) {
      if (!assertionsDisabled && !Assertions.isTrue(model != null))
          throw new AssertionError();
      if (!assertionsDisabled && !Assertions.isTrue(propertyId != 0))
          throw new AssertionError();
      switch (propertyId) {
      case 7602:
          return model.isActive();

      case 7601:
          return model.isVisible();

      case 7600:
          return model.isEnabled();

      case 9089:
          return model.isEditing();

      default:
          return super.getBooleanProperty(model, propertyId);
      }
  }

  /**
   * Handles 7600, 7602 and 9089 through model setters. Id 7601 has no case here, so visibility
   * falls through to super.setBooleanState.
   */
  public void setBooleanState(MappingsOverlayModel model, int propertyId, boolean value) {
      if (!assertionsDisabled && !Assertions.isTrue(model != null))
          throw new AssertionError();
      if (!assertionsDisabled && !Assertions.isTrue(propertyId != 0))
          throw new AssertionError();
      switch (propertyId) {
      default:
          super.setBooleanState(model, propertyId, value);
          break;

      case 7600:
          model.setEnabled(value);
          break;

      case 7602:
          model.setActive(value);
          break;

      case 9089:
          model.setEditing(value);
          break;

      }
  }

  /**
   * Reached from applyBooleanState(Target or Res). For example, applyBooleanState(target, 9089,
   * true) ends in model.updateEditing(true). With id 7600, the same call goes to
   * super.applyBooleanState(model, 7600, true).
   */
  public void setBooleanProperty(MappingsOverlayModel model, int propertyId, boolean value) {
      if (!assertionsDisabled && !Assertions.isTrue(model != null))
          throw new AssertionError();
      if (!assertionsDisabled && !Assertions.isTrue(propertyId != 0))
          throw new AssertionError();
      switch (propertyId) {
      case 9089:
          model.updateEditing(value);
          break;

      default:
          super.applyBooleanState(model, propertyId, value);
          break;
      }
  }

  /**
   * Reached from setBindingValue. It binds a parameter value to one of the four handled ids, and
   * unknown ids go to super.setBindingValue.
   */
  public void applyReferenceBinding(MappingsOverlayModel model, int propertyId, ParameterValue parameterValue) {
      if (!assertionsDisabled && !Assertions.isTrue(model != null))
          throw new AssertionError();
      if (!assertionsDisabled && !Assertions.isTrue(propertyId != 0))
          throw new AssertionError();
      switch (propertyId) {
      default:
          super.setBindingValue(model, propertyId, parameterValue);
          break;

      case 7600:
          model.bindEnabled(parameterValue);
          break;

      case 7602:
          model.bindActive(parameterValue);
          break;

      case 7601:
          model.bindVisible(parameterValue);
          break;

      case 9089:
          model.bindEditing(parameterValue);
          break;

      }
  }

  /**
   * Reached from setBindingTarget despite the name. It unbinds the parameter value from the
   * matching property, the reverse of applyReferenceBinding. Unknown ids go to
   * super.setBindingTarget.
   */
  public void setReferenceBinding(MappingsOverlayModel model, int propertyId, ParameterValue parameterValue) {
      if (!assertionsDisabled && !Assertions.isTrue(model != null))
          throw new AssertionError();
      if (!assertionsDisabled && !Assertions.isTrue(propertyId != 0))
          throw new AssertionError();
      switch (propertyId) {
      case 7601:
          model.unbindVisible(parameterValue);
          break;

      case 7600:
          model.unbindEnabled(parameterValue);
          break;

      case 7602:
          model.unbindActive(parameterValue);
          break;

      case 9089:
          model.unbindEditing(parameterValue);
          break;

      default:
          super.setBindingTarget(model, propertyId, parameterValue);
          break;
      }
  }

  private static BooleanParameter2 editingParam;

  @Override
  protected com.drarovan.ramona.core.ModelObject createModelObject() {
      return createModel();
  }

  /**
   * A target that is not a MappingsOverlayModel makes this cast and each overload below throw
   * ClassCastException.
   */
  @Override
  public void setBindingTarget(Target target, int i, ParameterValue parameterValue) {
      setReferenceBinding((MappingsOverlayModel)target, i, parameterValue);
  }

  @Override
  public void setBindingValue(Target target, int i, ParameterValue parameterValue) {
      applyReferenceBinding((MappingsOverlayModel)target, i, parameterValue);
  }

  /**
   * Note the name crossing: applyBooleanState forwards to setBooleanProperty, and
   * setBooleanProperty forwards to applyBooleanState. Changing either pairing changes which model
   * method handles id 9089.
   */
  @Override
  public void applyBooleanState(Target target, int i, boolean flag) {
      setBooleanProperty((MappingsOverlayModel)target, i, flag);
  }

  @Override
  public void setBooleanState(Target target, int i, boolean flag) {
      setBooleanState((MappingsOverlayModel)target, i, flag);
  }

  @Override
  public boolean getBooleanProperty(Target target, int i) {
      return getBooleanProperty((MappingsOverlayModel)target, i);
  }

  @Override
  protected void setBooleanProperty(Target target, int i, boolean flag) {
      applyBooleanState((MappingsOverlayModel)target, i, flag);
  }

  @Override
  public void setReferenceBinding(com.drarovan.ramona.core.Res res, int i, ParameterValue parameterValue) {
      setReferenceBinding((MappingsOverlayModel)res, i, parameterValue);
  }

  @Override
  public void applyReferenceBinding(com.drarovan.ramona.core.Res res, int i, ParameterValue parameterValue) {
      applyReferenceBinding((MappingsOverlayModel)res, i, parameterValue);
  }

  @Override
  public void applyBooleanState(com.drarovan.ramona.core.Res res, int i, boolean flag) {
      setBooleanProperty((MappingsOverlayModel)res, i, flag);
  }

  @Override
  public void setBooleanState(com.drarovan.ramona.core.Res res, int i, boolean flag) {
      setBooleanState((MappingsOverlayModel)res, i, flag);
  }

  @Override
  protected void setBooleanProperty(com.drarovan.ramona.core.Res res, int i, boolean flag) {
      applyBooleanState((MappingsOverlayModel)res, i, flag);
  }

  @Override
  public boolean getBooleanProperty(com.drarovan.ramona.core.Res res, int i) {
      return getBooleanProperty((MappingsOverlayModel)res, i);
  }

  static {
      editingParam = null;
  }
}
