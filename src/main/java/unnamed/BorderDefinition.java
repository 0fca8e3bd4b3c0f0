package unnamed;

public interface BorderDefinition extends ListItem {
    String getName();
}
