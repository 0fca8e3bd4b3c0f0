package unnamed;

public class EnumChoices {
}
