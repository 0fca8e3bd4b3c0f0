package unnamed;

public class InsertionSource {
}
