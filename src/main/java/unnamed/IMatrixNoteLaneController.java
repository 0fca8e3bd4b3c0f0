package unnamed;

public interface IMatrixNoteLaneController {
}
