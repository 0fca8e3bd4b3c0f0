/*
 * Adapts a titled cue marker node to the API's CueMarker, converting colours between the API's
 * Color and the node's Color2 and sending title and colour writes through modify.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.Color;
import com.drarovan.extension.api.project.timeline.CueMarker;

import unnamed.Color2;
import unnamed.TitledCueMarkerNode;

public class ApiTitledCueMarker extends ApiEvent implements CueMarker {
    
    public ApiTitledCueMarker(TitledCueMarkerNode target) {
        super(target);
    }
    
    @Override
    public void setColor(Color color) {
        // The API colour is replaced by getClosestColor's result before it is stored, so reading
        // it back may not give exactly the colour that was set.
        modify(() -> ((TitledCueMarkerNode) getTarget()).setColor(getClosestColor(color)));
    }
    
    @Override
    public Color getColor() {
        Color2 color = ((TitledCueMarkerNode) getTarget()).getColor();
        // Red, green, blue and alpha are copied one by one into a new API Color.
        return Color.fromRGBA(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }
    
    @Override
    public void setTitle(String title) {
        modify(() -> ((TitledCueMarkerNode) getTarget()).setTitle(title));
    }
    
    @Override
    public String getTitle() {
        return ((TitledCueMarkerNode) getTarget()).getTitle();
    }
    
}
