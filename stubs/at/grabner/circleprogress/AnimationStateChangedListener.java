// Stand-in for at.grabner.circleprogress.AnimationStateChangedListener (CircleProgressView is served by no
// registry here).
package at.grabner.circleprogress;

public interface AnimationStateChangedListener {
    void onAnimationStateChanged(AnimationState animationState);
}
