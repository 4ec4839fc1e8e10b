/*
 * Supplies one prebuilt object to ViewModelProvider instead of constructing a new view model,
 * returning it for any requested class that it is compatible with.
 */
package app.databinding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SingleViewModelFactory<V> implements ViewModelProvider.Factory {

    public V value;

    public SingleViewModelFactory(V value) {
        this.value = value;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes when the requested class is the value's class or a supertype of it. Requesting an
        // unrelated class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(value.getClass())) {
            return (T) value;
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
