package androidx.databinding;

/**
 * The binding component interface that data binding generates into the application: one getter
 * per class holding instance binding adapters. Every adapter in this app is static, so it is empty.
 */
public interface DataBindingComponent {
}
