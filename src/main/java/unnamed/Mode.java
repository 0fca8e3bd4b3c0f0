package unnamed;

public class Mode {
  public static final Mode MANUAL = new Mode();
}
