package unnamed;

public class SpliceResult {
}
