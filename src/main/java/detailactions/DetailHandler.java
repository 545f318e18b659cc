package detailactions;

import detailmodel.DetailItem;

/**
 * Told when a line of a details view is clicked.
 */
public interface DetailHandler {
    void onDetailClicked(DetailItem item);
}
