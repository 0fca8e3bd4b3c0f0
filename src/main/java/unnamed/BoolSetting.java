package unnamed;

public class BoolSetting implements Setting2 {
}
