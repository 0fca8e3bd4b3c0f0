/*
 * Adapts a numeric formatter so that a field holding list indexes shows and accepts buffer sizes.
 * Formatting maps an index to the size stored at that position and hands that number to a
 * DefaultValueFormatter. Parsing runs the other way and returns the index of the closest listed
 * size.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;

class BlockSizeValueFormatter implements ValueFormatter
{

    /**
     * An empty list shows the current buffer size, or the default when that is 0. Otherwise the
     * index is truncated (1.7 becomes 1) and passed to MathUtil2.clamp with bounds 0 and size - 1,
     * and an entry of 0 also shows the default.
     */
    private double indexToValue(double index)
    {
        int size = sizeModel.size();
        if (size == 0)
        {
            return prefs.getBufferSize() != 0 ? (double)prefs.getBufferSize() : (double)prefs.getDefaultBufferSize();
        } else
        {
            int index2 = MathUtil2.clamp((int)index, 0, size - 1);
            Integer valObj = (Integer)sizeModel.get(index2);
            int val = valObj.intValue();
            return val != 0 ? (double)val : (double)prefs.getDefaultBufferSize();
        }
    }

    @Override
    public String format(double val)
    {
        val = indexToValue(val);
        return delegate.format(val);
    }

    @Override
    public String format(double val, boolean formatNumber, boolean abbrevate)
    {
        val = indexToValue(val);
        return delegate.format(val, formatNumber, abbrevate);
    }

    @Override
    public String formatUnit(double val)
    {
        val = indexToValue(val);
        return delegate.formatUnit(val);
    }

    @Override
    public double parse(String s, double fallback) throws NumberParseException
    {
        int index;
        if (sizeModel.size() == 0)
        {
            // Without a list every input maps to index 0.
            index = 0;
        } else
        {
            int parsed = (int)delegate.parse(s, fallback);
            index = -1;
            int delta = 0x7fffffff;
            for (int i = 0; i < sizeModel.size(); i++)
            {
                int modeVal = ((Integer)sizeModel.get(i)).intValue();
                if (modeVal == parsed)
                {
                    index = i;
                    break;
                }
                int diff = Math.abs(modeVal - parsed);
                assert Checks.check(diff > 0);
                // Only a strictly smaller distance moves the choice, so ties keep the earlier
                // entry. With sizes 64, 128, 256, typing 100 gives distances 36, 28, 156 and index
                // 1, while 96 gives 32 and 32 and keeps index 0.
                if (diff >= delta)
                {
                    continue;
                }
                index = i;
                delta = diff;
            }

            assert Checks.check(index >= 0 && index < sizeModel.size());
            if (index < 0)
            {
                throw new NumberParseException(0, "Not in list");
            }
        }
        // Returns the index, not the size, because the field's range counts list positions.
        return index;
    }

    BlockSizeValueFormatter(BlockSizeNumberField owner, AudioOutputPrefs prefs, IndexedCollection sizeModel)
    {
        this.owner = owner;
        this.prefs = prefs;
        this.sizeModel = sizeModel;
        // The delegate is built with the localized label of the prefs and the application's
        // locale.
        delegate = new DefaultValueFormatter(Localizer.DEFAULT.localize(prefs.getLabelKey()), Application.getInstance().getSettings().getLocale(), true);
    }

    ValueFormatter delegate;
    final AudioOutputPrefs prefs;
    final IndexedCollection sizeModel;
    final BlockSizeNumberField owner;

}
