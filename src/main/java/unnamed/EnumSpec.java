package unnamed;

public interface EnumSpec {
  int getCount();

  String[] getLabels();
}
