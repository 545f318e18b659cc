package location;

import app.favorites.FavoriteActionListener;

/**
 * Listens to the home screen's favourite places: a tap on a favourite shortcut hands over the
 * place, or null for an empty slot.
 */
public interface LocationListener extends FavoriteActionListener {
}
