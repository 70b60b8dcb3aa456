/*
 * Exposes a drawable's alpha as an Integer property for animation frameworks, reading and writing
 * it straight through the drawable's own getter and setter.
 */
package ui.anim;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {

    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

    public final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Nullable
    @Override
    public Integer get(@NonNull Drawable drawable) {
        return drawable.getAlpha();
    }

    @Override
    public void set(@NonNull Drawable drawable, @NonNull Integer alpha) {
        // Drawable alpha is expected in 0 to 255, where 0 is fully transparent.
        drawable.setAlpha(alpha);
    }
}
