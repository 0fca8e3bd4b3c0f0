package unnamed;

public class ClipSettings {
}
