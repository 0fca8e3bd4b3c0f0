package unnamed;

public interface ButtonBuilder {
}
