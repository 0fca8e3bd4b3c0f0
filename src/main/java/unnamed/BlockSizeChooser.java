package unnamed;

import com.drarovan.controlsurface.prefs.AudioOutputPrefs;

/**
 * A chooser of the buffer (block) size of an audio device: it offers the sizes the device allows
 * and follows the device's chosen size both ways.
 */
public class BlockSizeChooser extends ListChooser
{
    public static BlockSizeChooser create(final AudioOutputPrefs pref) {
        final BlockSizeChooser chooser = new BlockSizeChooser();
        chooser.setItems(pref.getIndices());
        ListChooser.bind(chooser.selection(), pref.blockSizeProperty());
        return chooser;
    }
}
