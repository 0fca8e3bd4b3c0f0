/*
 * Single shared cache of OutlineSprite objects. paint draws with the first sprite matching the
 * radius, colours and line width, or else creates, stores and draws a new one.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import java.util.HashSet;
import java.util.Set;

import com.drarovan.graphics.GraphicsContext;

import unnamed.Checks;
import unnamed.Color2;

public class RenderCache {
    private static RenderCache instance = new RenderCache();

    public static RenderCache getInstance()
    {
        return instance;
    }

    private RenderCache()
    {
    }

    public void paint( GraphicsContext canvas , double width , double height , double radius ,
        Color2 right , Color2 left , double lineWidth )
    {
        // Linear scan over an unordered set.
        for( OutlineSprite gs : (Set<OutlineSprite>)entries )
        {
            if( gs.matches( radius , right , left , lineWidth ) )
            {
                gs.draw( canvas , width , height );
                return;
            }
        }

        // Entries are only ever added here, and the assertion expects fewer than 20 distinct
        // styles.
        assert Checks.check( entries.size() < 20 );
        final OutlineSprite gs = new OutlineSprite( this , canvas , radius , right , left , lineWidth );
        entries.add( gs );
        gs.draw( canvas , width , height );
    }

    private final Set entries = new HashSet();

}
