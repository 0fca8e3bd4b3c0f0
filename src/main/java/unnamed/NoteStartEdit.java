package unnamed;

public class NoteStartEdit {
    protected double value2;

    protected double value;

    // AA-TODO Object getItems()

    // AA-TODO void update(double value, double value2)

    // AA-TODO void update(double value)
}
