// Stand-in for androidx.appcompat.app.AppCompatActivity under its minified name, with
// getSupportFragmentManager as m.
package e;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public abstract class e_2 extends AppCompatActivity {
    public final FragmentManager m() {
        return getSupportFragmentManager();
    }
}
