package unnamed;

public class FloatArrayList {
}
