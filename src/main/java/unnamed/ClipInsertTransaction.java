package unnamed;

public class ClipInsertTransaction {

}
