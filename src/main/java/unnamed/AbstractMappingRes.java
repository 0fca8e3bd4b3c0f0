/*
 * Gives a note-mapping resource typed access to its MappingModel, and answers each interface
 * accessor by delegating either to the NoteMappingWidget singleton or to asRes. Construction ends
 * in completeInitialization, which runs the superclass's finishInit. Because the local finishInit
 * is an empty final method, that superclass hook runs only through completeInitialization.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractMappingRes extends AbstractResItem implements MappingSupport {

  /**
   * Empty hook; MappingWidgetRes.init calls it, and it does not reach the superclass finishInit.
   */
  protected final void finishInit() {
  }

  /**
   * The last step of create, after init: ends the construction (the model object's own end of
   * construction), so the resource reports being initialized.
   */
  @Override
  public void completeInitialization() {
      super.finishInit();
  }

  /**
   * Reads super.getModelRef, because the getModelRef override returns this method's result and
   * would recurse. The cast throws ClassCastException if the reference is not a MappingModel.
   */
  public MappingModel getModel() {
      return (MappingModel)super.getModelRef();
  }

  @Override
  public void validate()
      throws InvariantFailedException {
      super.validate();
  }

  public NoteMappingWidget getFactory() {
      return NoteMappingWidget.INSTANCE;
  }

  /**
   * Each call builds a new DuplicationSession and returns its duplicate of this resource as a
   * MappingWidgetRes. Every accessor that returns asRes() shares this path.
   */
  public MappingWidgetRes asRes() {
      return (MappingWidgetRes)(new com.drarovan.ramona.core.DuplicationSession()).duplicate((MappingWidgetRes)this);
  }

  protected AbstractMappingRes() {
  }

  @Override
  public ModelHandle getBaseModel() {
      // Casts the MappingModel, so it fails with ClassCastException if the model does not also
      // implement ModelHandle; getItemModel does the same for ItemModel.
      return (ModelHandle) getModel();
  }

  @Override
  public ItemModel getItemModel() {
      return (ItemModel) getModel();
  }

  @Override
  public com.drarovan.ramona.core.Res getRes() {
      return asRes();
  }

  @Override
  public MappingWidgetType getWidgetFactory() {
      return getFactory();
  }

  @Override
  public AbstractResItem getAsAbstractRes() {
      return asRes();
  }

  @Override
  public PanelFactory getPanelFactory() {
      return getFactory();
  }

  @Override
  public ResHandle getResHandle() {
      return asRes();
  }

  @Override
  public EditorFactory getEditorFactory() {
      return getFactory();
  }

  @Override
  public ResBase getResBase() {
      return asRes();
  }

  @Override
  public BaseItemType getItemType() {
      return getFactory();
  }

  @Override
  public BaseItem getItemBase() {
      return asRes();
  }

  @Override
  public CellWidgetBase getCellWidget() {
      return getFactory();
  }

  @Override
  public ItemAccess getItemAccess() {
      return asRes();
  }

  @Override
  public WidgetSpec getWidgetSpec() {
      return getFactory();
  }

  @Override
  public Target getTarget() {
      return asRes();
  }

  @Override
  public AbstractSpec getAbstractSpec() {
      return getFactory();
  }

  @Override
  public ItemLink getItemLink() {
      return asRes();
  }

  @Override
  public com.drarovan.ramona.core.ModelObject getModelObject() {
      return asRes();
  }

  @Override
  public ItemFactory getItemFactory() {
      return getFactory();
  }

  @Override
  public ModelRef getModelRef() {
      return getModel();
  }

  @Override
  public ItemDescriptor getDescriptor() {
      return getFactory();
  }

  @Override
  public Object clone() {
      return asRes();
  }
}
