// Stand-in for BlurView's eightbitlab.com.blurview.BlurTarget (com.github.Dimezis:BlurView 3.x, not
// served): the container whose content a BlurView blurs.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BlurTarget extends FrameLayout {
    public BlurTarget(Context context) {
        super(context);
    }

    public BlurTarget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
