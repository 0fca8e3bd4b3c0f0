package unnamed;

public class DataChangedValue {
}
