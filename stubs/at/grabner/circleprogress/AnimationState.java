// Stand-in for at.grabner.circleprogress.AnimationState (CircleProgressView is served by no registry here).
package at.grabner.circleprogress;

/**
 * Only two states exist here; the library's enum also has spinning states.
 */
public enum AnimationState {
    IDLE,
    ANIMATING
}
