package unnamed;

public class EnumParameter {
}
