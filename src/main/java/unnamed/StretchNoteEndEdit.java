package unnamed;

public class StretchNoteEndEdit {
    protected double value;

    // AA-TODO Object getItems()

    // AA-TODO void update(double value)
}
