/*
 * Singleton view descriptor for TimeSignaturePropertiesPanel, registered under
 * "time_signature_properties_widget" with the path "core/detail_editor". It adds only
 * VIEW_PROPERTIES and contributes no properties of its own. isReusable returns false, and the
 * descriptor and the item are each a new panel built by newPanel.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class TimeSignaturePropertiesWidget extends ViewDescriptor {
  public static final TimeSignaturePropertiesWidget INSTANCE = new TimeSignaturePropertiesWidget();

  private TimeSignaturePropertiesWidget() {
    super("time_signature_properties_widget", 3085);
  }

  @Override
  public void initProperties() {
    this.addProperties(VIEW_PROPERTIES);
  }

  @Override
  protected void addProperties(List list) {
    super.addProperties(list);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getInstanceClass() {
    return TimeSignaturePropertiesPanel.class;
  }

  protected TimeSignaturePropertiesPanel newPanel() {
    return new TimeSignaturePropertiesPanel();
  }

  @Override
  public boolean isReusable() {
    return false;
  }

  @Override
  public String getPath() {
    return "core/detail_editor";
  }

  @Override
  protected BaseItem createDescriptor() {
    return this.newPanel();
  }

  @Override
  protected ModelObject createItem() {
    return this.newPanel();
  }
}
