/*
 * Receives favorites-list events: an error text, or a click with coordinates, slot index and a
 * string.
 */
package app.favorites;

import app.model.Coordinates;

public interface FavoriteActionListener {
    void onError(String str);

    void onFavoriteClick(Coordinates coordinates, int i, String str);
}
