/*
 * A search bar that shows either a tappable placeholder or an editable field with delete and
 * cancel buttons. The mode comes from the XML search_type attribute, or defaults to the editable
 * layout. Tapping the placeholder either switches to editing or goes to a caller's listener. Every
 * text edit toggles the delete button and is forwarded to an optional callback. Cancel either
 * clears the text or goes to a caller's listener, then always hides the keyboard.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * description：查询view
 */
public class CommonSearchView extends FrameLayout implements View.OnClickListener {

    /**
     * Current display mode. Only WITHNOEDITTEXT (0) and WITHEDITTEXT (1) change which content view
     * is shown.
     */
    private int mSearchType;
    public final int WITHNOEDITTEXT = 0;
    public final int WITHEDITTEXT = 1;

    private View mRootView;
    private View mContentWithNoEditText; //不带输入框
    private View mContentWithEditText;//带输入框
    private EditText mEditText;
    private View mDeleteBtn;
    private TextView mCancelBtn;
    private InputMethodManager mInputMethodManager;

    private OnClickListener mContentWithNoEditTextListener;
    private OnClickListener mCancelBtnListener;
    private Context mContext;


    public CommonSearchView(Context context) {
        this(context, null);
    }

    public CommonSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // A view built from code with no attribute set falls back to the editable layout.
        if (attrs != null) {
            //获取属性值
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
            mSearchType = typedArray.getInt(R.styleable.SearchView_search_type, WITHEDITTEXT);
            //回收属性对象
            typedArray.recycle();
        } else {
            mSearchType = WITHEDITTEXT;
        }
        this.mContext = context;
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);


        // Inflated without attaching, then added explicitly, so the layout becomes a single child
        // of this FrameLayout.
        mRootView = LayoutInflater.from(context).inflate(R.layout.common_search_view, this, false);
        addView(mRootView);

        mContentWithNoEditText = mRootView.findViewById(R.id.search_content1);
        mContentWithEditText = mRootView.findViewById(R.id.search_content2);
        mEditText = mRootView.findViewById(R.id.search_edit);
        mDeleteBtn = mRootView.findViewById(R.id.search_delete);
        mCancelBtn = mRootView.findViewById(R.id.search_cancel);

        mDeleteBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        mContentWithNoEditText.setOnClickListener(this);

        // Hidden at start because the field is empty; onTextChanged shows it once any text exists.
        mDeleteBtn.setVisibility(View.GONE);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing "a" gives length 1, so the button becomes VISIBLE; clearing back to ""
                // gives GONE.
                int visible =
                        (null != charSequence && charSequence.length() > 0) ? VISIBLE : GONE;
                mDeleteBtn.setVisibility(visible);
                if (commonSearchViewCallBack != null) {
                    commonSearchViewCallBack.onSearchViewTextChanged(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Must come after the findViewById calls, because it toggles the two content views found
        // there.
        setSearchType(mSearchType);

    }

    public String getEidttableText() {
        return mEditText.getEditableText().toString();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the fields captured in initView.
        if (view == mContentWithNoEditText) {
            if (null == mContentWithNoEditTextListener) {
                setSearchType(WITHEDITTEXT);//若没有处理响应，自己处理
            } else {
                mContentWithNoEditTextListener.onClick(view);
            }
        } else if (view == mDeleteBtn) {
            // setText("") goes through onTextChanged, which hides the delete button and sends
            // empty text to the callback.
            mEditText.setText("");
        } else if (view == mCancelBtn) {
            if (null == mCancelBtnListener) {
                mEditText.setText("");//若没有处理响应，自己处理
            } else {
                mCancelBtnListener.onClick(view);
            }
            // Runs after either branch, so the keyboard closes even when a caller's listener
            // handles the cancel.
            mInputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    public void setCancelBtnListener(OnClickListener mCancelBtnListener) {
        this.mCancelBtnListener = mCancelBtnListener;
    }

    public void setCancleText(String cancle) {
        mCancelBtn.setText(cancle);
    }

    public void setContentWithNoEditTextListener(OnClickListener contentWithNoEditTextListener) {
        this.mContentWithNoEditTextListener = contentWithNoEditTextListener;
    }

    /**
     * Any other value is stored but leaves both content views as they were.
     */
    public void setSearchType(int type) {
        this.mSearchType = type;
        if (type == WITHNOEDITTEXT) {
            mContentWithEditText.setVisibility(GONE);
            mContentWithNoEditText.setVisibility(VISIBLE);
        } else if (type == WITHEDITTEXT) {
            mContentWithEditText.setVisibility(VISIBLE);
            mContentWithNoEditText.setVisibility(GONE);
        }
    }

    public interface CommonSearchViewCallBack {
        void onSearchViewTextChanged(CharSequence text);
    }

    /**
     * Null until set; text changes then only update the delete button.
     */
    private CommonSearchViewCallBack commonSearchViewCallBack;

    public void setCommonSearchViewCallBack(CommonSearchViewCallBack commonSearchViewCallBack) {
        this.commonSearchViewCallBack = commonSearchViewCallBack;
    }
}
