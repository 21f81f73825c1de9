// Stand-in for BlurView's eightbitlab.com.blurview.BlurViewFacade (BlurView 3.x, not served).
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurEnabled(boolean enabled);
}
