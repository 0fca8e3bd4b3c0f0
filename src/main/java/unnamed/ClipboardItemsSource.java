package unnamed;

public interface ClipboardItemsSource {
}
