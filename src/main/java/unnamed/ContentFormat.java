package unnamed;

public class ContentFormat {
}
