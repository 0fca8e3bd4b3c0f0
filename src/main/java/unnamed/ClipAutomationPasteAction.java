package unnamed;

public class ClipAutomationPasteAction {
}
