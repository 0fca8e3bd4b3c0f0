package unnamed;

public class ClipResolver {
}
