package unnamed;

public abstract class ClipboardItemsSource {
}
