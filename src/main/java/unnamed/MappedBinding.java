package unnamed;

public class MappedBinding {
}
