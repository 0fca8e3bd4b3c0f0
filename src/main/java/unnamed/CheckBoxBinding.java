package unnamed;

public class CheckBoxBinding {
}
