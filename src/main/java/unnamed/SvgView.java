package unnamed;

public class SvgView {
}
