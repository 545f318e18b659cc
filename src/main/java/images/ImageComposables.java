/*
 * Emits one leaf UI node for an image: the given modifier is extended with an "image" element
 * holding the painter and handed to UiNodeFactory.emitLeaf with the composer.
 */
package images;

/**
 * Images: image shows painter in modifier.
 */
public final class ImageComposables {
    private ImageComposables() {
    }

    public static void image(Object painter, modifier.Modifier modifier, runtime.Composer composer, int changed, int defaults) {
        node.UiNodeFactory.emitLeaf(composer, modifier.then("image", painter), null, null);
    }
}
