package unnamed;

public class SuppliedLabel {
}
