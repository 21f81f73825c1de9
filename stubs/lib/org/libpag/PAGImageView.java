// Stand-in for libpag's org.libpag.PAGImageView (com.tencent.tav:libpag not served): plays the
// .pag file at its path ("assets://..." or a file) for the file's duration, repeatCount times
// (0 or less: forever), telling its listeners as libpag does. The PAG format is not decoded.
package org.libpag;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing while playing, since it has no onDraw, unlike libpag's PAGImageView, which renders
 * the file's frames into the view; only the listener callbacks and isPlaying follow the playback
 * here.
 */
public class PAGImageView extends View {
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private static final String ASSETS = "assets://";
    private final List<PAGImageViewListener> listeners = new ArrayList<>();
    private String path;
    private PAGFile file;
    private int repeatCount = 1;
    private ValueAnimator animator;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** False when the file cannot be read. */
    public boolean setPath(String path) {
        this.path = path;
        if (path == null) {
            file = null;
        } else if (path.startsWith(ASSETS)) {
            file = PAGFile.Load(getContext().getAssets(), path.substring(ASSETS.length()));
        } else {
            file = PAGFile.Load(path);
        }
        return file != null;
    }

    public String getPath() {
        return path;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void addListener(PAGImageViewListener l) {
        if (!listeners.contains(l)) listeners.add(l);
    }

    public void removeListener(PAGImageViewListener l) {
        listeners.remove(l);
    }

    public boolean isPlaying() {
        return animator != null && animator.isRunning();
    }

    public void play() {
        if (file == null) return;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(1, file.duration() / 1000));
        animator.setRepeatCount(repeatCount <= 0 ? ValueAnimator.INFINITE : repeatCount - 1);
        animator.addUpdateListener(a -> {
            for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationUpdate(this);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator a) {
                for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(PAGImageView.this);
            }

            @Override
            public void onAnimationEnd(Animator a) {
                for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(PAGImageView.this);
            }

            @Override
            public void onAnimationCancel(Animator a) {
                for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationCancel(PAGImageView.this);
            }

            @Override
            public void onAnimationRepeat(Animator a) {
                for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationRepeat(PAGImageView.this);
            }
        });
        animator.start();
    }

    public void pause() {
        if (animator != null) animator.pause();
    }
}
