/*
 * Descriptor node that exposes a panel's layout, style, resources, children, bounds and options,
 * and resolves the panel against a muteable item and an automation type.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.ramona.core.ResParameter;
import java.util.List;

public interface PanelDescriptor extends DescriptorNode {
  ValueHolder getLayout();

  ResourceOwner getStyle();

  ResParameter getResources();

  List getChildren();

  Cursor2 getBounds();

  AutomationView getOptions();

  ResolvedPanel resolve(MuteableItem muteableItem, AutomationTypeRef automationTypeRef);
}
