/*
 * Concrete remote control binding: maps seventeen views, attaches eight click listeners and
 * applies the cover and interaction holder to views. Setters store a value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the flags, clears them
 * under the lock, and then updates only the views whose inputs changed. Each click listener
 * carries a source id that _internalCallbackOnClick switches on to call one holder method. The
 * holder is read at click time, so a later setter takes effect without rewiring anything.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.generated.callback.OnClickListener;
import com.calsalio.family.sport.controller.ui.device.remotecontrol.RemoteControlInteractionHolder;
import com.calsalio.family.sport.controller.views.RemoteControlLayout;

import eightbitlab.com.blurview.BlurTarget;

public class RemoteControlFragmentBindingImpl extends RemoteControlFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 12 to 16 are located by id; the lower slots hold the views that receive
        // bindings, which mapBindings finds without an entry here.
        sViewsWithIds.put(R.id.heroContainer, 12);
        sViewsWithIds.put(R.id.previewBlurTarget, 13);
        sViewsWithIds.put(R.id.preview_container, 14);
        sViewsWithIds.put(R.id.ic_arrow, 15);
        sViewsWithIds.put(R.id.linearLayout3, 16);
    }
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final RemoteControlLayout mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    public RemoteControlFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 to 16, the highest being linearLayout3 at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RemoteControlFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes: 7 dlRmv, 12 heroContainer, 15 icArrow, 1 imView, 2 ivBack, 16 linearLayout3, 13
        // previewBlurTarget, 14 previewContainer, 0 the ConstraintLayout root.
        super(bindingComponent, root, 0
            , (DLRoundMenuView) bindings[7]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[16]
            , (BlurTarget) bindings[13]
            , (FrameLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag on each view that receives bindings; the id-only views at slots 12 to 16
        // are left untouched.
        this.dlRmv.setTag(null);
        this.imView.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RemoteControlLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rootvv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 8);
        // Each listener's source id is one less than its field suffix, so mCallback7 uses 6 and
        // triggers back, and mCallback2 uses 1 and triggers popUpAppPage.
        mCallback7 = new OnClickListener(this, 6);
        mCallback8 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Runs after the listeners are created, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // A snapshot is taken under the lock so a setter running concurrently either lands in
            // this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; a setter racing with this sets its bit
        // again, which schedules another pass.
        RemoteControlInteractionHolder remoteControlInteractionHolder = mRemoteControlInteractionHolder;
        String cover = mCover;
        // Stays 0 when the cover is unchanged; it is read only under the same 0x6 condition below,
        // so the 0 is never passed on.
        int remoteControlFragmentImBack = 0;

        // 0x6 matches the cover bit 0x2 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                remoteControlFragmentImBack = R.mipmap.default_remote_control_bg;
        }
        // 0x5 matches the holder bit 0x1 or the full bit 0x4; for example, after only setCover the
        // flags are 0x2, 0x2 & 0x5 is 0, and the listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setControlListener(this.dlRmv, remoteControlInteractionHolder);
            BindingAdapters.setRemoteControlListener(this.mboundView6, remoteControlInteractionHolder);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null cover is passed through to setImageUrl unchanged, together with the
            // placeholder resource.
            BindingAdapters.setImageUrl(this.imView, cover, remoteControlFragmentImBack);
        }
        // The click listeners depend on no variable, so they are attached only on the full bit
        // 0x4, set after construction or by a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; all three checks in executeBindings match it, so
                // every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setCover(@Nullable String cover) {
        // The field is set before the flag, so the rebind that follows reads the new value.
        this.mCover = cover;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses property id 3, the same id setVariable maps to cover.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setRemoteControlInteractionHolder(@Nullable RemoteControlInteractionHolder remoteControlInteractionHolder) {
        this.mRemoteControlInteractionHolder = remoteControlInteractionHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 7, the same id setVariable maps to the holder.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 3 are the variable ids for the holder and the cover; any other id returns false so
        // callers can tell the variable does not belong to this layout.
        if (7 == variableId) {
            setRemoteControlInteractionHolder((RemoteControlInteractionHolder) variable);
        }
        else if (3 == variableId) {
            setCover((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always returns false and
        // no rebind is triggered.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads the current holder and calls one method only if the holder is non-null,
        // so clicks before setRemoteControlInteractionHolder do nothing.
        switch(sourceId) {
            // Source 8 comes from mCallback9 on mboundView11.
            case 8: {
                RemoteControlInteractionHolder remoteControlInteractionHolder = mRemoteControlInteractionHolder;
                boolean remoteControlInteractionHolderJavaLangObjectNull = false;
                remoteControlInteractionHolderJavaLangObjectNull = (remoteControlInteractionHolder) != (null);
                if (remoteControlInteractionHolderJavaLangObjectNull) {
                    remoteControlInteractionHolder.home();
                }
                break;
            }
            // Source 6 comes from mCallback7 on mboundView9.
            case 6: {
                RemoteControlInteractionHolder remoteControlInteractionHolder = mRemoteControlInteractionHolder;
                boolean remoteControlInteractionHolderJavaLangObjectNull = false;
                remoteControlInteractionHolderJavaLangObjectNull = (remoteControlInteractionHolder) != (null);
                if (remoteControlInteractionHolderJavaLangObjectNull) {
                    remoteControlInteractionHolder.back();
                }
                break;
            }
            // Source 7 comes from mCallback8 on mboundView10.
            case 7: {
                RemoteControlInteractionHolder remoteControlInteractionHolder = mRemoteControlInteractionHolder;
                boolean remoteControlInteractionHolderJavaLangObjectNull = false;
                remoteControlInteractionHolderJavaLangObjectNull = (remoteControlInteractionHolder) != (null);
                if (remoteControlInteractionHolderJavaLangObjectNull) {
                    remoteControlInteractionHolder.exit();
                }
                break;
            }
            // Source 4 comes from mCallback5 on mboundView5.
            case 4: {
                RemoteControlInteractionHolder remoteControlInteractionHolder = mRemoteControlInteractionHolder;
                boolean remoteControlInteractionHolderJavaLangObjectNull = false;
                remoteControlInteractionHolderJavaLangObjectNull = (remoteControlInteractionHolder) != (null);
                if (remoteControlInteractionHolderJavaLangObjectNull) {
                    remoteControlInteractionHolder.shutDown();
                }
                break;
            }
            // Source 5 comes from mCallback6 on the mboundView8 text view.
            case 5: {
                RemoteControlInteractionHolder remoteControlInteractionHolder = mRemoteControlInteractionHolder;
                boolean remoteControlInteractionHolderJavaLangObjectNull = false;
                remoteControlInteractionHolderJavaLangObjectNull = (remoteControlInteractionHolder) != (null);
                if (remoteControlInteractionHolderJavaLangObjectNull) {
                    remoteControlInteractionHolder.ok();
                }
                break;
            }
            // Source 2 comes from mCallback3 on mboundView3.
            case 2: {
                RemoteControlInteractionHolder remoteControlInteractionHolder = mRemoteControlInteractionHolder;
                boolean remoteControlInteractionHolderJavaLangObjectNull = false;
                remoteControlInteractionHolderJavaLangObjectNull = (remoteControlInteractionHolder) != (null);
                if (remoteControlInteractionHolderJavaLangObjectNull) {
                    remoteControlInteractionHolder.showHostPlayGuide();
                }
                break;
            }
            // Source 3 comes from mCallback4 on mboundView4.
            case 3: {
                RemoteControlInteractionHolder remoteControlInteractionHolder = mRemoteControlInteractionHolder;
                boolean remoteControlInteractionHolderJavaLangObjectNull = false;
                remoteControlInteractionHolderJavaLangObjectNull = (remoteControlInteractionHolder) != (null);
                if (remoteControlInteractionHolderJavaLangObjectNull) {
                    remoteControlInteractionHolder.collapse();
                }
                break;
            }
            // Source 1 comes from mCallback2 on ivBack.
            case 1: {
                RemoteControlInteractionHolder remoteControlInteractionHolder = mRemoteControlInteractionHolder;
                boolean remoteControlInteractionHolderJavaLangObjectNull = false;
                remoteControlInteractionHolderJavaLangObjectNull = (remoteControlInteractionHolder) != (null);
                if (remoteControlInteractionHolderJavaLangObjectNull) {
                    remoteControlInteractionHolder.popUpAppPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remoteControlInteractionHolder
        flag 1 (0x2L): cover
    flag mapping end*/
}
