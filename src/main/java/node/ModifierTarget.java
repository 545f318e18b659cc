package node;

import androidx.compose.ui.Modifier;

/**
 * A node whose modifier chain can be replaced.
 */
public interface ModifierTarget {
    void setModifier(Modifier modifier);
}
