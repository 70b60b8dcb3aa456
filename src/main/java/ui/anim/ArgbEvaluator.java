package ui.anim;

import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

/**
 * Blends two ARGB ints in linear light rather than straight sRGB.
 */
public class ArgbEvaluator implements TypeEvaluator<Integer> {
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    @Override
    @NonNull
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        // A null start or end value throws on unboxing.
        int startInt = startValue;
        float startA = ((startInt >> 24) & 255) / 255.0f;
        float startR = ((startInt >> 16) & 255) / 255.0f;
        float startG = ((startInt >> 8) & 255) / 255.0f;
        float startB = (startInt & 255) / 255.0f;
        int endInt = endValue;
        float endA = ((endInt >> 24) & 255) / 255.0f;
        float endR = ((endInt >> 16) & 255) / 255.0f;
        float endG = ((endInt >> 8) & 255) / 255.0f;
        float endB = (endInt & 255) / 255.0f;
        // Convert the colour channels to linear space
        float startR2 = (float) Math.pow(startR, 2.2);
        float startG2 = (float) Math.pow(startG, 2.2);
        float startB2 = (float) Math.pow(startB, 2.2);
        float endR2 = (float) Math.pow(endR, 2.2);
        float endG2 = (float) Math.pow(endG, 2.2);
        float endB2 = (float) Math.pow(endB, 2.2);
        // fraction slowly implies more of end and less of this
        float a = (endA - startA) * fraction + startA;
        float r = (endR2 - startR2) * fraction + startR2;
        float g = (endG2 - startG2) * fraction + startG2;
        float b = (endB2 - startB2) * fraction + startB2;

        // Convert back to sRGB in the [0..255] range
        float a2 = a * 255.0f;
        // The exponent 1/2.2 undoes the gamma. Black to white at fraction 0.5 gives linear
        // 0.5, then 0.5^0.4545 ≈ 0.73, times 255 ≈ 186, not 128.
        float r2 = ((float) Math.pow(r, 1.0 / 2.2)) * 255.0f;
        float g2 = ((float) Math.pow(g, 1.0 / 2.2)) * 255.0f;
        float b2 = ((float) Math.pow(b, 1.0 / 2.2)) * 255.0f;
        return (Math.round(a2) << 24) | (Math.round(r2) << 16) | (Math.round(g2) << 8) | Math.round(b2);
    }
}
