package unnamed;

public interface Timeline2 {
    RangeValue getLowerValue();

    RangeValue getUpperValue();

    ObservableDouble getGridValue();

    Object getEventSelection();
}
