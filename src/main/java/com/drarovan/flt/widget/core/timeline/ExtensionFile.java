package com.drarovan.flt.widget.core.timeline;

import unnamed.AbstractCompositeView;
import unnamed.BaseItem;
import unnamed.RoutingParameters;

/**
 * The header a note editor fold widget puts at the end of its control panel: a widget for the
 * editor's parameters and the note view they belong to.
 */
public class ExtensionFile extends BaseItem implements TimelineHeader {
    private RoutingParameters editor;
    private AbstractCompositeView view;

    protected ExtensionFile() {
    }

    /** A new header for the editor's parameters and the note view. */
    public static ExtensionFile create(final RoutingParameters editor, final AbstractCompositeView view) {
        final ExtensionFile header = new ExtensionFile();
        header.editor = editor;
        header.view = view;
        return header;
    }

    /** The editor parameters the header was made for. */
    public RoutingParameters getEditor() {
        return editor;
    }

    /** The note view the header was made for. */
    public AbstractCompositeView getView() {
        return view;
    }
}
