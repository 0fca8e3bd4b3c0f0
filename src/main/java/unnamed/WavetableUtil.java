package unnamed;

public class WavetableUtil {
}
