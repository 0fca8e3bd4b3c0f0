/*
 * Declares no members; LayersControlWidgetBase implements it and LayersEditorBase.getLayerSpec
 * returns it.
 */
package unnamed;

public interface LayerSpec {
}
