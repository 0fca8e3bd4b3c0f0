package unnamed;

public interface SendModel {
}
