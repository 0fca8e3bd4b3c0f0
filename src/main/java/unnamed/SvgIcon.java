package unnamed;

public class SvgIcon {
}
