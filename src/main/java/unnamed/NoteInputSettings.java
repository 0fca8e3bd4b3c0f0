package unnamed;

public class NoteInputSettings {

}
