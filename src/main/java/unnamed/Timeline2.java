package unnamed;

public interface Timeline2 extends ViewBase {
    RangeValue getLowerValue();

    RangeValue getUpperValue();

    ObservableDouble getGridValue();

    Object getEventSelection();
}
