package ui;

import java.util.ArrayList;

/**
 * A settings form given by its items (FormItem), in order.
 */
public interface FormItemsProvider {
    ArrayList getItems();
}
