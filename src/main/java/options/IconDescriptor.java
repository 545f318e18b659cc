package options;

import wrapper.BitmapDescriptorHandle;

/**
 * The icon of a marker or line cap, by the handle of its bitmap descriptor.
 */
public final class IconDescriptor {
    public final BitmapDescriptorHandle handle;

    public IconDescriptor(BitmapDescriptorHandle handle) {
        this.handle = handle;
    }
}
