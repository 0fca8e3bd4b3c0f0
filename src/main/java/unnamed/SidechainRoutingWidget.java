/*
 * The single descriptor for the note sidechain routing component. It creates plain RoutingModel
 * instances, reports that it has routing, and supplies a default model built by
 * RoutingModel.createDefault. It is not selectable and is filed under "routing".
 */
package unnamed;

import java.util.List;

public class SidechainRoutingWidget extends RoutingWidgetBase implements NodeBinding, NodeLayout {

  private SidechainRoutingWidget() {
      super("note_sidechain_routing_component", 860);
  }

  @Override
  public void initProperties() {
      addProperties(RoutingWidgetBase.DEFAULT);
  }

  @Override
  protected void addProperties(final List list) {
      super.addProperties(list);
  }

  @Override
  public void reset() {
      super.reset();
  }

  @Override
  public Class getInstanceClass() {
      return RoutingModel.class;
  }

  /**
   * Uses the RoutingModel constructor, whereas the default model object comes from createDefault.
   */
  protected RoutingModel createModel() {
      return new RoutingModel();
  }

  @Override
  public boolean hasRouting() {
      return true;
  }

  /**
   * Calls createDefault on every call; nothing is cached here.
   */
  public RoutingModel getRouting() {
      return RoutingModel.createDefault();
  }

  @Override
  public boolean isSelectable() {
      return false;
  }

  @Override
  public String getCategory() {
      return "routing";
  }

  public static final SidechainRoutingWidget INSTANCE = new SidechainRoutingWidget();

  @Override
  protected com.drarovan.ramona.core.ModelObject createModelObject() {
      return createModel();
  }

  @Override
  public com.drarovan.ramona.core.ModelObject getDefaultModelObject() {
      return getRouting();
  }
}
