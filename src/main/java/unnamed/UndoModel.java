package unnamed;

public interface UndoModel {
}
