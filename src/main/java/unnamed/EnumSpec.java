package unnamed;

public interface EnumSpec {
}
