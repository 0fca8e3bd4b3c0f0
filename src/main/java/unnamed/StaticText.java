package unnamed;

public class StaticText {
}
