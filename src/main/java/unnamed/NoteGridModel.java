package unnamed;

public class NoteGridModel {
    // NP-TODO void addSourceListener(NoteGridPanel noteGridPanel, Object value)

    // NP-TODO Object getCommands()

    // NP-TODO void removeSourceListener(NoteGridPanel noteGridPanel)
}
