// Stand-in for androidx.viewbinding.ViewBinding under its minified name.
package f1;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
}
