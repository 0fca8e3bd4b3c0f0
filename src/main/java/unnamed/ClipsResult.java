package unnamed;

public class ClipsResult {
}
