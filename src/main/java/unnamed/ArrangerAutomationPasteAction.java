package unnamed;

public class ArrangerAutomationPasteAction {
}
