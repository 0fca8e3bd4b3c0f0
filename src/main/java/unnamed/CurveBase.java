package unnamed;

public abstract class CurveBase {

}
