package unnamed;

public class ClipNoteMapping {

}
