package unnamed;

public class SourceBinding {
}
