/*
 * Holds the values of one automation paste as a PasteAction: two paste contents, an insertion
 * point in clip content, an index, a connector, two automation lanes, two numbers and the copy
 * options. The constructor stores each argument in the protected field of the same position. It
 * checks and copies nothing, so the fields share the caller's objects and may hold null.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.automation.ClipContentAutomationInsertionPoint;

public class ClipAutomationPasteAction implements PasteAction {
    protected AutomationPasteContent automationPasteContent;

    protected AutomationPasteContent automationPasteContent2;

    protected ClipContentAutomationInsertionPoint clipContentAutomationInsertionPoint;

    protected int index;

    protected PathConnector clipModel;

    protected AutomationLane automationLane;

    /**
     * value and value2 are stored apart; nothing here requires an order between them.
     */
    protected double value;

    protected double value2;

    protected AutomationLane automationLane2;

    protected CopyOptions copyOptions;

    public ClipAutomationPasteAction(AutomationPasteContent automationPasteContent, AutomationPasteContent automationPasteContent2, ClipContentAutomationInsertionPoint clipContentAutomationInsertionPoint, int index, PathConnector clipModel, AutomationLane automationLane, double value, double value2, AutomationLane automationLane2, CopyOptions copyOptions)
    {
        this.automationPasteContent = automationPasteContent;
        this.automationPasteContent2 = automationPasteContent2;
        this.clipContentAutomationInsertionPoint = clipContentAutomationInsertionPoint;
        this.index = index;
        this.clipModel = clipModel;
        this.automationLane = automationLane;
        this.value = value;
        this.value2 = value2;
        this.automationLane2 = automationLane2;
        this.copyOptions = copyOptions;
    }
}
