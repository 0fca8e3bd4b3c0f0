package unnamed;

import com.drarovan.ramona.core.ActionSource;
import com.drarovan.ramona.core.Observable;

import java.util.Map;

/**
 * What the library browser's detail panels read of the item they show (MetadataPanels): its
 * texts, its metadata and content, the states that show or hide the rows, and the browser it
 * belongs to. The values are observed, so the panels follow the item as it changes.
 */
public interface BrowserItemModel {
    /** The text shown at the right of the item's tree row. */
    Observable detailText();

    /** The item's name texts, by key; {@link #key()} picks the one shown. */
    Map<Object, ObservableText> labelLookup();

    Object key();

    /** The item's edit states, by key; {@link #editKey()} picks the one of its name field. */
    Map<Object, ValueModel> editLookup();

    Object editKey();

    String title();

    KeyHandle titleVisible();

    /** The item's metadata, null while there is none. */
    KeyHandle metadata();

    /** The library entry the item stands for. */
    KeyHandle content();

    Observable deviceName();

    /** Shows the item's device. */
    ActionSource deviceAction();

    Object deviceLabel();

    Object creator();

    KeyHandle creatorVisible();

    Object category();

    KeyHandle categoryVisible();

    /** The segments of the item's location. */
    KeyHandle path();

    /** The browser showing the item; null when it is shown outside one. */
    LibraryBrowser browser();

    /** The item's location (a MetadataRecord), null while there is none. */
    KeyHandle location();

    /** The text shown while the location is looked up. */
    String locationPlaceholder();

    KeyHandle locationLoading();
}
