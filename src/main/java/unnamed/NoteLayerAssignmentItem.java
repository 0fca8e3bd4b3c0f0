package unnamed;

public interface NoteLayerAssignmentItem {
}
