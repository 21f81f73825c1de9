package com.calsalio.family.sport.controller.dialog

import android.app.Dialog
import android.content.Context
import com.calsalio.family.sport.controller.R

/**
 * A plain Dialog with the app's DialogTheme style applied.
 */
class MyDialog(context: Context) : Dialog(context, R.style.DialogTheme)
