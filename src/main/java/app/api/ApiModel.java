package app.api;

/**
 * An API model with an id (-1 while the API gave none).
 */
public interface ApiModel extends model.ApiModel {
    int getId();
}
