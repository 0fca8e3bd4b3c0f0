package unnamed;

public class CurveSource2 {
}
