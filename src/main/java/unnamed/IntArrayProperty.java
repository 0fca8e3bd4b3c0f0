package unnamed;

public class IntArrayProperty {
}
