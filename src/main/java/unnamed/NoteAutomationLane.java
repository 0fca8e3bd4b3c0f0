package unnamed;

public class NoteAutomationLane {
}
