package unnamed;

public class ClipListSource {
}
