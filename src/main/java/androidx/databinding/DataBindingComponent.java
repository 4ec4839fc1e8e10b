package androidx.databinding;

/**
 * Written by hand in place of the data-binding compiler's output: the app's binding adapters are
 * all static, so the component has no members.
 */
public interface DataBindingComponent {
}
