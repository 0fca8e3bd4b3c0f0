package unnamed;

public class NoteGridModel {

}
