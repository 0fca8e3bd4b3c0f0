package unnamed;

public class IgnoredLevels {
}
