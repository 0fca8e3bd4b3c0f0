package unnamed;

public class FloatParam {
}
