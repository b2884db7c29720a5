// Stand-in for androidx.viewbinding.ViewBinding under an invented name.
package binding;

import androidx.viewbinding.ViewBinding;

public interface RootViewBinding extends ViewBinding {
}
