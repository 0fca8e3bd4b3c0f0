/*
 * Selection tool created by the detail editor for selection-button drags. It works on the editor's
 * EditSession, takes as its drag target the resource of the ResourceWidget under the pointer, and
 * puts into clipboard payloads the slot the session resolves for a null resource.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public class DetailEditorSelectionTool extends ToolBase {
    final AbstractDetailEditor owner;

    protected DetailEditorSelectionTool(AbstractDetailEditor owner) {
        super(owner.getSelection(), true);
        this.owner = owner;
    }

    protected Res findResultAt(double x, double y) {
        // Gives null when no ResourceWidget lies under the point.
        ResourceWidget widget = (ResourceWidget)HitTester.findAt(this.getChildren(), x, y, ResourceWidget.class);
        return widget != null ? widget.getResource() : null;
    }

    @Override
    protected void fillPayload(ClipboardPayload payload) {
        // Nothing is added when the session resolves no slot.
        PluginSlot slot = this.owner.getSelection().resolveResource((Res)null);
        if (slot != null) {
            payload.addSlot(slot);
        }

    }

    @Override
    protected Object findTarget(double x, double y) {
        return this.findResultAt(x, y);
    }
}
