package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * A session of the browser (browsing devices, presets, samples, ...): its name and the document it
 * browses for.
 */
public interface BrowsingSessionModel {
    String getName();

    TimelineEditor getDocument();
}
