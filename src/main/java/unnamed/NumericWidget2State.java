package unnamed;

public interface NumericWidget2State {
}
