/*
 * Opens a screen holding one JumpWebViewFragment, built from a title and URL passed as intent
 * extras. startActivity puts both strings into the intent under the shared EXTRA_ keys, and
 * onCreate reads them back with the same keys.
 */
package com.calsalio.family.sport.controller.ui.flutter.sj600

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.calsalio.family.sport.controller.R

/**
 * 承载 [JumpWebViewFragment] 的容器 Activity。
 */
class JumpWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a transparent status bar with dark icons before the layout is inflated.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        setContentView(R.layout.activity_jump_webview)
        // Runs only on first creation. After a configuration change or restore, the fragment
        // manager re-adds the saved fragment, and replacing it again would throw away its restored
        // state.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty string through orEmpty, so the fragment never
            // receives null arguments.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.jump_webview_container,
                    JumpWebViewFragment.newInstance(
                        intent.getStringExtra(EXTRA_TITLE).orEmpty(),
                        intent.getStringExtra(EXTRA_URL).orEmpty()
                    )
                )
                .commit()
        }
    }

    companion object {
        /**
         * Keys shared by startActivity and onCreate. If one side is renamed without the other, the
         * title and URL arrive empty.
         */
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_URL = "extra_url"

        @JvmStatic
        fun startActivity(context: Context, title: String, url: String) {
            val intent = Intent(context, JumpWebViewActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_URL, url)
            }
            context.startActivity(intent)
        }
    }
}
