// Stand-in for MaterialContainerTransformSharedElementCallback (platform) under an invented name.
package transition;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

public class ExitElementCallback extends MaterialContainerTransformSharedElementCallback {
}
