package unnamed;

public class SpliceStatus {
}
