package app.animation;

/**
 * Told when an animation that CallbackAnimatorListener follows starts and ends.
 */
public interface AnimationCallback {
    void onStart();

    void onEnd();
}
