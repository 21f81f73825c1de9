/*
 * Checks which of the requested permissions are missing. Only those are asked for, through a
 * headless fragment added to the hosting activity, and the answer arrives as one Boolean. With
 * nothing missing, or no activity to host the fragment, the Observable emits at once.
 */
package com.calsalio.basic.utils.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Runtime permissions as an RxJava 1 Observable&lt;Boolean&gt;: true when every permission asked
 * for is granted. Missing ones are asked for through a headless fragment of the activity the
 * context belongs to; with no such activity, missing permissions give false.
 */
public class RxPermissions {
    private static final String FRAGMENT_TAG = "RxPermissionsFragment";
    /**
     * This context is used both for permission checks and for finding the hosting activity. Each
     * getInstance call makes a fresh object.
     */
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        // Only permissions not yet granted are asked for. For example, with CAMERA granted and
        // LOCATION not, the dialog shows only LOCATION.
        final List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(p)) missing.add(p);
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            // A context not backed by a FragmentActivity, such as an application context, cannot
            // show the dialog, so missing permissions give false.
            return Observable.just(false);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // The fragment is found by its tag and reused, so repeated requests on one activity share
        // one fragment instead of adding another each time.
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // The commit is synchronous, so the fragment is attached before ask() calls
            // requestPermissions. An asynchronous commit would make that call on a detached
            // fragment.
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        // A PublishSubject emits only to subscribers present at emission time. Because the result
        // comes back after the user answers, a caller that subscribes right away still receives
        // it.
        PublishSubject<Boolean> subject = PublishSubject.create();
        fragment.ask(missing.toArray(new String[0]), subject);
        return subject;
    }

    private static FragmentActivity findActivity(Context c) {
        // Context wrappers are unwrapped one level at a time until a FragmentActivity turns up.
        // The loop ends with null on the first context that is not a wrapper.
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) return (FragmentActivity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Asks for the permissions and reports whether all were granted. */
    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        /**
         * There is only one pending slot. A second ask before the first result replaces it, so the
         * earlier subject never emits.
         */
        private PublishSubject<Boolean> pending;

        void ask(String[] permissions, PublishSubject<Boolean> subject) {
            pending = subject;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) return;
            // An empty result array, which Android gives when the request is cancelled, counts as
            // not granted. Any single denial also makes the result false.
            boolean all = grantResults.length > 0;
            for (int r : grantResults) {
                all &= r == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending;
            // The slot is cleared before emitting, so a result delivered again, or a new ask
            // started from a subscriber, does not reach a completed subject.
            pending = null;
            subject.onNext(all);
            subject.onCompleted();
        }
    }
}
