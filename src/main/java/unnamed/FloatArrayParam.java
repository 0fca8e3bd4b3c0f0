package unnamed;

public class FloatArrayParam {
}
