// Stand-in for android.transition.AutoTransition under an invented name.
package transition;

import android.transition.AutoTransition;

public class BasicTransition extends AutoTransition {
}
