// Plain stand-in for AppCompat's VectorEnabledTintResources: the framework inflates vector drawables itself.
package androidx.appcompat.widget;

public class VectorEnabledTintResources {

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
