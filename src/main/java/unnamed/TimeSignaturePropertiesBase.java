/*
 * Base type for TimeSignaturePropertiesPanel. Every descriptor-style getter returns
 * TimeSignaturePropertiesWidget.INSTANCE. getResource, clone and each as… conversion return what
 * copy gives, and copy runs a new DuplicationSession over the object cast to
 * TimeSignaturePropertiesPanel. onCreated is the hook the panel's initialize calls after setup.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class TimeSignaturePropertiesBase extends UiBuilderObject implements ViewHolder {
  protected TimeSignaturePropertiesBase() {
  }

  protected final void onCreated() {
  }

  public TimeSignaturePropertiesPanel copy() {
    // The cast means only TimeSignaturePropertiesPanel instances can be copied; for any other
    // subclass it throws a ClassCastException.
    return (TimeSignaturePropertiesPanel)(new DuplicationSession()).duplicate((TimeSignaturePropertiesPanel)this);
  }

  public TimeSignaturePropertiesWidget getDescriptor() {
    return TimeSignaturePropertiesWidget.INSTANCE;
  }

  @Override
  public void validate() throws InvariantFailedException {
    super.validate();
  }

  @Override
  public ItemDescriptor getResourceDescriptor() {
    return this.getDescriptor();
  }

  @Override
  public Res getResource() {
    return this.copy();
  }

  @Override
  public ViewDescriptor getViewDescriptor() {
    return this.getDescriptor();
  }

  @Override
  public BaseObject asBase() {
    // Returns the duplicate from copy rather than this object directly, as every as… method here
    // does.
    return this.copy();
  }

  @Override
  public UiBuilderObject asUiBuilder() {
    return this.copy();
  }

  @Override
  public ViewDescriptor getStateDescriptor() {
    return this.getDescriptor();
  }

  @Override
  public BaseItemType getItemType() {
    return this.getDescriptor();
  }

  @Override
  public BaseItem asItem() {
    return this.copy();
  }

  @Override
  public CellWidgetBase getCellDescriptor() {
    return this.getDescriptor();
  }

  @Override
  public ItemAccess asItemAccess() {
    return this.copy();
  }

  @Override
  public WidgetSpec getWidgetSpec() {
    return this.getDescriptor();
  }

  @Override
  public Target asTarget() {
    return this.copy();
  }

  @Override
  public AbstractSpec getAbstractSpec() {
    return this.getDescriptor();
  }

  @Override
  public ItemLink asItemLink() {
    return this.copy();
  }

  @Override
  public ModelObject asModelObject() {
    return this.copy();
  }

  @Override
  public ItemFactory getItemFactory() {
    return this.getDescriptor();
  }

  @Override
  public Object clone() {
    return this.copy();
  }
}
