package com.drarovan.graphics;

import java.util.ArrayList;
import java.util.List;
import java.util.PrimitiveIterator;
import java.util.function.IntPredicate;

import unnamed.AssertUtil;

/** Ordered set of fonts from which a font is selected by the characters it supports */
public class FontSet
{
    public FontSet (final String name)
    {
        this.name = name;
    }
    
    public String getName ()
    {
        return this.name;
    }
    
    /**
     * Order of addition is priority order: earlier fonts win in findFontForCodePoint.
     */
    public void addFont (final String fontName, final IntPredicate filter, final double fontSizeRatio)
    {
        this.fonts.add (new TextFilter (fontName, filter, fontSizeRatio));
    }
    
    public int getFontCount ()
    {
        return this.fonts.size ();
    }
    
    /** Returns the font at position index */
    public TextFilter getFont (final int index)
    {
        return this.fonts.get (index);
    }
    
    /** Returns the index of the first font that accepts the given codePoint */
    public int findFontForCodePoint (final int codePoint)
    {
        assert AssertUtil.check (Character.isDefined (codePoint));
        for (int i = 0; i < this.fonts.size (); i++)
        {
            if (this.fonts.get (i).accepts (codePoint))
            {
                return i;
            }
        }
        // With assertions disabled, failure falls back to index 0 instead of throwing.
        assert AssertUtil.reportFailure ("No font found containing codepoint 0x" + Integer.toHexString (codePoint)
                + " for font set " + this.name);
        return 0;
    }
    
    /**
     * Returns the index of the font chosen for the first code point of the text if that font also accepts all
     * following code points, otherwise -1.
     */
    public int findFontForText (final String text)
    {
        // Empty text maps to the primary font.
        if (text.isEmpty ())
        {
            return 0;
        }
        int fontIndex = -1;
        for (final PrimitiveIterator.OfInt iterator = text.codePoints ().iterator (); iterator.hasNext ();)
        {
            final int codePoint = iterator.nextInt ();
            if (fontIndex != -1)
            {
                // A fallback font cannot be combined with code points the first font supports
                if (fontIndex != 0 && this.fonts.get (0).accepts (codePoint))
                {
                    return -1;
                }
                if (this.fonts.get (fontIndex).accepts (codePoint))
                {
                    continue;
                }
                return -1;
            }
            assert AssertUtil.check (fontIndex == -1);
            // Reached only for the first code point; later code points are checked against this
            // font.
            fontIndex = this.findFontForCodePoint (codePoint);
            assert AssertUtil.check (fontIndex >= 0);
        }
        assert AssertUtil.check (fontIndex >= 0);
        return fontIndex;
    }
    
    private final String name;
    
    private final List<TextFilter> fonts = new ArrayList<> ();
}
