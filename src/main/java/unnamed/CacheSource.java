package unnamed;

/**
 * Hands out one handle per widget definition, made on first request.
 */
public interface CacheSource {
	WidgetDefinitionHandle getOrCreate(WidgetDefinitionBase asset);
}
