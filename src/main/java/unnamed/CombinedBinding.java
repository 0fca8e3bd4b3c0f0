package unnamed;

public class CombinedBinding {
}
