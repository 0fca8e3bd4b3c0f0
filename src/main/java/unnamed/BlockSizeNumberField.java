/*
 * Number field that lets the user pick an audio block size by index into the size list of the
 * preferences. create builds the field, runs init, then completeSetup. init sets the range,
 * formatter, title and an item link, and registers listeners on the prefs and on their resource;
 * dispose removes both. A change to the prefs recomputes the range and text, while a change to the
 * source only refreshes.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.AudioOutputPrefs;

public class BlockSizeNumberField extends AbstractPreferenceWidget implements NumericFieldSource, NumericProxy
{

    /**
     * Held in final fields so dispose can remove the same listener instances that init added.
     */
    private final ParameterValue prefsListener = event -> onPrefsChanged((PlainView)event);
    private final ParameterValue sourceListener = event -> onSourceChanged((EventArgs)event);

    public static BlockSizeNumberField create(AudioOutputPrefs prefs)
    {
        BlockSizeNumberField result = new BlockSizeNumberField();
        result.init(prefs);
        result.completeSetup();
        assert Assertions.check(result.isInitialized());
        return result;
    }

    protected BlockSizeNumberField()
    {
    }

    protected final void init(AudioOutputPrefs out)
    {
        super.getPixelStepSize();
        super.setPrefs(out);
        // prefs2 must be set before lookupSizeModel, which reads the size list through it.
        prefs2 = out.getResource();
        IndexedCollection modeModel = lookupSizeModel(out);
        final int size = modeModel.size();
        setMinimum(0.0D);
        // The field edits an index: five sizes give the range 0 to 4, and one size or none gives 0
        // to 0.
        setMaximum(size <= 1 ? 0.0D : size - 1);
        setSnapToSteps(false);
        setPixelStepSize(getContext().getRenderSettings().getPixelStepSize());
        setSensitivity(6D);
        setEditable(true);
        setPositionSource(PositionExtractor.getInstance());
        // The formatter turns each index into a buffer size for display and parses a typed size
        // back to the nearest index.
        setFormatter(new BlockSizeValueFormatter(this, out, modeModel));
        setTitle(out.getLabelKey());
        ItemLink.link(getHost(), new BlockSizeItemLink(this, out, out.getLabelKey()));
        prefs2.addPrefsListener(prefsListener);
        out.addListener(sourceListener);
    }

    @Override
    public void dispose()
    {
        if (prefs2 != null)
        {
            prefs2.removePrefsListener(prefsListener);
        }
        assert Checks.check(prefs != null);
        if (prefs != null)
        {
            prefs.removeListener(sourceListener);
        }
        super.dispose();
    }

    private IndexedCollection lookupSizeModel(AudioOutputPrefs p)
    {
        return prefs2.getSizeModel(p);
    }

    private void onSourceChanged(EventArgs args)
    {
        refresh();
    }

    private void onPrefsChanged(PlainView e)
    {
        IndexedCollection currentSize = lookupSizeModel(prefs);
        int size = currentSize.size();
        setMaximum(size <= 1 ? 0.0D : size - 1);
        setText(Integer.toString(prefs.getBufferSize()));
        refresh();
        // Links a new BlockSizeItemLink, passing true, each time the preferences change.
        ItemLink.link(getHost(), new BlockSizeItemLink(this, prefs, prefs.getLabelKey()), true);
    }

    private com.drarovan.controlsurface.prefs.Res prefs2;

}
