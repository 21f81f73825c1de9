/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur and draws the result into a target
 * bitmap of the requested size, centered and scaled to cover it. A source larger than needed to
 * cover 480 by 282 is first shrunk, the blur runs on that smaller copy, and the blurred image is
 * stretched back up while drawing. As a result, the blur cost follows the reduced size, not the
 * source size. The caller supplies the RenderScript context. The method destroys the script and
 * allocations it creates and recycles its scaled copy, but leaves the source bitmap alone.
 */
package com.calsalio.family.sport.controller.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBuilder {

    /**
     * 高斯模糊工具
     */
    public static Bitmap blur(Context context, Bitmap bitmap, float radius, int width, int height, Bitmap dstBitmap, RenderScript renderScript) {

        // A zero width or height means the source bitmap's own dimension is used.
        if (height == 0) {
            height = bitmap.getHeight();
        }
        if (width == 0) {
            width = bitmap.getWidth();
        }

        //减少模糊运算量

        float scale = Math.max(480f / bitmap.getWidth(), 282f / bitmap.getHeight());//缩放后图像的大小需要模糊的图像不少于新的画布大小
        // Scale is the larger of the two ratios, so the shrunken copy still covers 480 by 282. For
        // example, a 1920 by 1080 source gives max(0.25, 0.261) = 0.261, about 501 by 282. Only a
        // scale below 1 shrinks the image; a smaller source is blurred at full size.
        int scaledW = bitmap.getWidth();
        int scaledH = bitmap.getHeight();
        Bitmap input = bitmap;
        if (scale < 1) {
            LogUtils.INSTANCE.debug("blurUi", "scale:" + scale);
            scaledW = (int) (bitmap.getWidth() * scale);
            scaledH = (int) (bitmap.getHeight() * scale);
            input = Bitmap.createScaledBitmap(bitmap, scaledW, scaledH, false);
        }

        // Output has the same size as the blur input because the blur writes pixel for pixel from
        // allIn to allOut.
        final Bitmap output = Bitmap.createBitmap(scaledW, scaledH, Bitmap.Config.ARGB_8888);

        // Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

        // 模糊输入流
        Allocation allIn = Allocation.createFromBitmap(renderScript, input);
        // 模糊输出流
        Allocation allOut = Allocation.createFromBitmap(renderScript, output);

        // ScriptIntrinsicBlur accepts a radius above 0 and up to 25; any other value throws.
        blurScript.setRadius(radius);
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        // The blurred pixels must be copied back into output before the allocations are destroyed
        // below.
        allOut.copyTo(output);

        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();

        //将bitmap模糊处理并且放大到所需要大小
        Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
        // With no destination passed, a new width by height bitmap is made; a passed one is drawn
        // over without being cleared.
        if (dstBitmap == null) {
            dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(dstBitmap);

        // Cover scaling takes the larger ratio so both dimensions are filled, and the translate
        // splits the overflow evenly. For example, 501 by 282 drawn into 1080 by 1920 gives
        // max(2.156, 6.809) = 6.809, a drawn width of about 3411, and an x offset of about
        // -1165.5.
        scale = Math.max(width * 1f / scaledW, height * 1f / scaledH);
        canvas.save();
        canvas.translate((width - scaledW * scale) / 2, (height - scaledH * scale) / 2);
        canvas.scale(scale, scale);
        canvas.drawBitmap(output, 0, 0, p);
        canvas.restore();

        // Only the temporary scaled copy is recycled, so the caller's source bitmap stays usable.
        if (input != bitmap) {
            input.recycle();
        }
        return dstBitmap;
    }
}
