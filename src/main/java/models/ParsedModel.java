package models;

/**
 * A model read from the JSON of the payment provider's card service.
 */
public interface ParsedModel extends app.model.JsonModel {
}
