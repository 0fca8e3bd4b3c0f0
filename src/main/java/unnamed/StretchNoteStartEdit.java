package unnamed;

public class StretchNoteStartEdit {
    protected double value;

    // AA-TODO Object getItems()

    // AA-TODO void update(double value)
}
