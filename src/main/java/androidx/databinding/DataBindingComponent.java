package androidx.databinding;

/**
 * The component the bindings are handed; every adapter this app uses is static, so it declares
 * nothing.
 */
public interface DataBindingComponent {
}
