/*
 * Forwards an animator's start and end events to the held AnimationCallback's onStart and onEnd,
 * ignoring the Animator argument; other events keep the adapter's empty defaults.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CallbackAnimatorListener extends AnimatorListenerAdapter {
   public final AnimationCallback callback;

   public CallbackAnimatorListener(AnimationCallback callback) {
      super();
      this.callback = callback;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.callback.onEnd();
   }

   @Override
   public void onAnimationStart(Animator animator) {
      this.callback.onStart();
   }
}
