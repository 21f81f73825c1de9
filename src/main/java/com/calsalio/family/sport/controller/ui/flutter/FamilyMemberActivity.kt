/*
 * Shows a Flutter view under a native title bar and lets Dart drive that bar. The base class
 * inflates the binding and calls initData, which attaches the view to the engine, before it opens
 * the channel. Calls the base channel does not handle arrive in onMethodCall, which sets the title
 * or the right-hand label and its color. Taps on that label are sent back to Dart over the same
 * channel.
 */
package com.calsalio.family.sport.controller.ui.flutter

import android.graphics.Color
import android.view.View
import com.calsalio.family.sport.controller.databinding.ActivityFamilyMemberBinding
import io.flutter.embedding.android.FlutterView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FamilyMemberActivity : FlutterBaseActivity<ActivityFamilyMemberBinding>() {
    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        when (methodCall.method) {
            "page_title" -> {
                val title: String = methodCall.arguments as String
                binding.tvTitle.text = title
            }
            // 参数 [文字，色值]，色值为rgb，需要加上‘#’
            "right_title_part" -> {
                val titles: MutableList<Any?> =
                    methodCall.arguments as MutableList<Any?>
                binding.tvRightName.text = titles[0].`toString`()
                // The color has no leading '#', so one is added here: ["Edit", "FF0000"] gives the
                // text "Edit" in #FF0000.
                binding.tvRightName.setTextColor(Color.parseColor("#${titles[1]}"))
            }
            else -> result.notImplemented()
        }
    }

    override fun createBinding(): ActivityFamilyMemberBinding =
        ActivityFamilyMemberBinding.inflate(layoutInflater)

    override fun initData() {
        // The engine is the one provideFlutterEngine created for this activity, so Dart sees calls
        // from this view on the channel the base opens.
        binding.flutterView.attachToFlutterEngine(getFlutterEngine()!!)
        initVent()
    }

    private fun initVent() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvRightName.setOnClickListener {
            // 传入事件名
            channel.invokeMethod("right_title_click", null)
        }
    }

}
