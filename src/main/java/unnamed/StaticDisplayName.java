package unnamed;

public class StaticDisplayName {
}
