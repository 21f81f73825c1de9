/*
 * Sets an EditText's cursor drawable by writing the resource id into TextView's private
 * mCursorDrawableRes field through reflection. Any exception is printed and swallowed, so the
 * cursor is left as it was.
 */
package h.c.a.view

import android.annotation.TargetApi
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes

object CursorDrawableHelper {

  @TargetApi(26)
  fun setCursorDrawable(editText: EditText, @DrawableRes res: Int) {
    try {
      val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
      field.isAccessible = true
      field.set(editText, res)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
