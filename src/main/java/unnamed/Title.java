package unnamed;

public class Title {
}
