package unnamed;

public class UuidProperty {
}
