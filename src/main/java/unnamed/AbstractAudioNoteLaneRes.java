/*
 * Gives an audio note lane typed access to its TrackModel and AudioNoteLaneModel, and answers
 * every interface accessor by delegating to one of two sources. One source is the
 * AudioNoteLaneWidget singleton returned by getFactory. The other is the object returned by asRes.
 * Subclasses finish construction by calling the empty finishInit.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractAudioNoteLaneRes extends AbstractClipEditWidget implements AudioNoteLaneSupport {

  /**
   * Empty and final, so a subclass init that calls finishInit always runs this no-op rather than
   * any superclass hook of the same name.
   */
  protected final void finishInit() {
  }

  /**
   * Goes through super rather than the getItemModel override below, which calls back here; calling
   * the override would recurse without end. The cast throws ClassCastException if the item model
   * is not a TrackModel.
   */
  public TrackModel getTrackModel() {
      return (TrackModel)super.getItemModel();
  }

  /**
   * Same pattern as getTrackModel: super.getConnector skips the getConnector override, which
   * returns this method's result.
   */
  public AudioNoteLaneModel getModel() {
      return (AudioNoteLaneModel)super.getConnector();
  }

  @Override
  public void validate()
      throws InvariantFailedException {
      super.validate();
  }

  public AudioNoteLaneWidget getFactory() {
      return AudioNoteLaneWidget.INSTANCE;
  }

  /**
   * Each call opens a new DuplicationSession and returns what its duplicate gives for this lane,
   * cast to AudioNoteLaneRes. clone and every accessor that returns asRes() go through this path.
   */
  public AudioNoteLaneRes asRes() {
      return (AudioNoteLaneRes)(new com.drarovan.ramona.core.DuplicationSession()).duplicate((AudioNoteLaneRes)this);
  }

  protected AbstractAudioNoteLaneRes() {
  }

  @Override
  public TrackItemModel getItemModel() {
      return getTrackModel();
  }

  @Override
  public PathConnector getConnector() {
      return getModel();
  }

  @Override
  public ItemDescriptor getDescriptor() {
      return getFactory();
  }

  @Override
  public ViewBase getViewBase() {
      return getTrackModel();
  }

  @Override
  public com.drarovan.ramona.core.Res getRes() {
      return asRes();
  }

  @Override
  public AbstractMatrixNoteLaneWidget getNoteLaneWidgetBase() {
      return getFactory();
  }

  @Override
  public AbstractClipEditWidget getEditTarget() {
      return asRes();
  }

  @Override
  public LaneWidgetFactory getLaneWidgetFactory() {
      return getFactory();
  }

  @Override
  public AbstractMatrixNoteLaneController getMatrixController() {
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

  /**
   * Returns asRes() instead of calling Object.clone, so no field-by-field copy is made here.
   */
  @Override
  public Object clone() {
      return asRes();
  }
}
