package unnamed;

public class StretchNoteEdit {
    protected double value;

    // AA-TODO Object getItems()

    // AA-TODO void update(double value)
}
