package app.model;

/**
 * A model read from the API's JSON (see app.json.JsonParser).
 */
public interface JsonModel {
}
