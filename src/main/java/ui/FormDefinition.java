package ui;

import java.util.ArrayList;

/**
 * A form given by its fields (FieldModel), in order.
 */
public interface FormDefinition {
    ArrayList getFields();
}
