package androidx.databinding;

/**
 * Written by the data-binding compiler: one getter per class that holds instance (non-static)
 * {@code @BindingAdapter} methods. The app's binding adapters (BindingAdapters,
 * GradientTextBindingAdapter2, SubCategoryBindingAdapters) are Kotlin objects with static
 * adapters, so the interface has no getters.
 */
public interface DataBindingComponent {
}
