package unnamed;

/**
 * The state of a background light as its hardware control follows it: the colour the light shows
 * (a {@link Color2}), an observable value whose handlers hear each change with the old and the new
 * colour.
 */
public class BackgroundLightState {
    private final DocumentSettingValue color = new DocumentSettingValue(new Color2(0.0F, 0.0F, 0.0F, 0.0F));

    public DocumentSettingValue colorValue() {
        return color;
    }
}
