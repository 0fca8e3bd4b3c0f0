package unnamed;

public class SourceObserver {
    protected NoteGridPanel noteGridPanel;

    public SourceObserver(NoteGridPanel noteGridPanel)
    {
        this.noteGridPanel = noteGridPanel;
    }
}
