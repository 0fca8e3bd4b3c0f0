/*
 * Base for widgets whose type lookups and copying each pass through one method. Every get...Type
 * override, getComponentType included, returns getWidgetType(). Every copy... override and clone
 * return whatever the subclass's createWidget() gives. As written here getWidgetType() throws
 * IllegalStateException, so every type getter in this class throws unless a subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Res;

public abstract class AbstractMatrixWidget extends MatrixSlotsWidget implements AbstractMatrixWidgetApi {
  /**
   * Default constructor for new blank widgets.
   */
  protected AbstractMatrixWidget() {
  }

  protected final void finishInit() {

  }

  /**
   * Supplies the object that every copy method and clone hand back, so this one method decides
   * what a copy of the widget is.
   */
  public abstract MatrixTrackGroupSlotsWidget createWidget();

  public MatrixTrackGroupSlotsWidgetType getWidgetType() {
    // Overriding this single method makes all the type getters above answer, since each of them
    // only forwards here.
    throw new IllegalStateException();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();

  }

  @Override
  public ResType getResType() {
    return getWidgetType();
  }

  @Override
  public Res copyRes() {
    return createWidget();
  }

  @Override
  public MatrixSlotsWidgetType getMatrixSlotsWidgetType() {
    return getWidgetType();
  }

  @Override
  public MatrixSlotsWidget copyMatrixSlotsWidget() {
    return createWidget();
  }

  @Override
  public MatrixGridWidgetType getMatrixGridWidgetType() {
    return getWidgetType();
  }

  @Override
  public MatrixGridWidget copyMatrixGridWidget() {
    return createWidget();
  }

  @Override
  public MatrixPanelWidgetType getMatrixPanelWidgetType() {
    return getWidgetType();
  }

  @Override
  public MatrixPanelWidget copyMatrixPanelWidget() {
    return createWidget();
  }

  @Override
  public BaseItemType getBaseItemType() {
    return getWidgetType();
  }

  @Override
  public BaseItem copyBaseItem() {
    return createWidget();
  }

  @Override
  public CompositeTargetType getCompositeTargetType() {
    return getWidgetType();
  }

  @Override
  public CompositeTarget copyCompositeTarget() {
    return createWidget();
  }

  @Override
  public TargetType getTargetType() {
    return getWidgetType();
  }

  @Override
  public Target copyTarget() {
    return createWidget();
  }

  @Override
  public BaseItemType getComponentType() {
    return getWidgetType();
  }

  @Override
  public Component copyComponent() {
    return createWidget();
  }

  @Override
  public CoreObject copyCoreObject() {
    return createWidget();
  }

  @Override
  public CoreObjectType getCoreObjectType() {
    return getWidgetType();
  }

  /**
   * Object.clone is never called, so no Cloneable check runs; the result is whatever createWidget
   * returns.
   */
  @Override
  public Object clone() {
    return createWidget();
  }
}
