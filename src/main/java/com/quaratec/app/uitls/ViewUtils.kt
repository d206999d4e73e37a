/*
 * Builds GradientDrawable backgrounds: filled rounded rectangles, transparent stroked rings and
 * ovals. The grade helpers map the strings A, B, B-, C and D to color resources, and any other
 * string falls back to the A color. They convert dp sizes to pixels through DisplayUtils before
 * building the shape.
 */
package com.quaratec.app.uitls

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.quaratec.app.R
import com.quaratec.app.provider.GetProvider

object ViewUtils {

    /**
     * i is a resolved color int, not a resource id; r is in pixels and rounds all four corners
     * alike.
     */
    fun getRectRadiusHorizontalDrawable(i: Int, r: Float): Drawable {
        val rectGradientDrawable = GradientDrawable()
        rectGradientDrawable.shape = GradientDrawable.RECTANGLE
        rectGradientDrawable.setColor(i)
        rectGradientDrawable.cornerRadius = r
        return rectGradientDrawable
    }

    /**
     * Lets callers pass a pixel radius as an Int; it is widened to Float unchanged.
     */
    fun getRectRadiusHorizontalDrawable(i: Int, r: Int): Drawable = getRectRadiusHorizontalDrawable(i, r.toFloat())

    /**
     * The fill stays transparent, so only the w-pixel stroke in color i shows; r rounds its
     * corners.
     */
    fun getRingDrawable(i: Int, r: Float, w: Int): Drawable {
        val rectGradientDrawable = GradientDrawable()
        rectGradientDrawable.shape = GradientDrawable.RECTANGLE
        rectGradientDrawable.setColor(Color.TRANSPARENT)
        rectGradientDrawable.setStroke(w, i)
        rectGradientDrawable.cornerRadius = r
        return rectGradientDrawable
    }

    /**
     * No corner radius is set; the oval fills whatever bounds the view gives it.
     */
    fun getOvalDrawable(i: Int, w: Int): Drawable {
        val rectGradientDrawable = GradientDrawable()
        rectGradientDrawable.shape = GradientDrawable.OVAL
        rectGradientDrawable.setColor(Color.TRANSPARENT)
        rectGradientDrawable.setStroke(w, i)
        return rectGradientDrawable
    }

    /**
     * A,B,B-,C,D
     */
    fun getGradeCircleR(grade: String): Drawable {
        // The corner radius is 2dp and the stroke 1dp, both converted to pixels for the current
        // display.
        val f = DisplayUtils.dp2px(GetProvider.get().getContext(), 2f).toFloat()
        val dp2px = DisplayUtils.dp2px(GetProvider.get().getContext(), 1f)
        return when (grade) {
            "A" -> getRingDrawable(GetProvider.get().getColor(R.color.color_00CC70), f, dp2px)
            "B" -> getRingDrawable(GetProvider.get().getColor(R.color.color_0EAD66), f, dp2px)
            "C" -> getRingDrawable(GetProvider.get().getColor(R.color.color_FEC817), f, dp2px)
            "D" -> getRingDrawable(GetProvider.get().getColor(R.color.color_E75049), f, dp2px)
            "B-" -> getRingDrawable(GetProvider.get().getColor(R.color.color_8DA805), f, dp2px)
            else -> getRingDrawable(GetProvider.get().getColor(R.color.color_00CC70), f, dp2px)
        }
    }

    /**
     * A,B,B-,C,D
     */
    fun getGradeCircleRT12(grade: String): Drawable {
        // The RT variants differ only in corner radius (12, 15, 4 or 8 dp), and all fill with the
        // grade color through getGradeCircleRT_.
        return getGradeCircleRT_(grade, DisplayUtils.dp2px(GetProvider.get().getContext(), 12f).toFloat())
    }

    fun getGradeCircleRT15(grade: String): Drawable {
        return getGradeCircleRT_(grade, DisplayUtils.dp2px(GetProvider.get().getContext(), 15f).toFloat())
    }

    fun getGradeCircleRT4(grade: String): Drawable {
        return getGradeCircleRT_(grade, DisplayUtils.dp2px(GetProvider.get().getContext(), 4f).toFloat())
    }

    fun getGradeCircleRT8(grade: String): Drawable {
        return getGradeCircleRT_(grade, DisplayUtils.dp2px(GetProvider.get().getContext(), 8f).toFloat())
    }

    /**
     * r must already be in pixels; this uses the same grade-to-color table as getGradeCircleR, but
     * as a solid fill.
     */
    fun getGradeCircleRT_(grade: String, r: Float): Drawable {
        return when (grade) {
            "A" -> getRectRadiusHorizontalDrawable(GetProvider.get().getColor(R.color.color_00CC70), r)
            "B" -> getRectRadiusHorizontalDrawable(GetProvider.get().getColor(R.color.color_0EAD66), r)
            "C" -> getRectRadiusHorizontalDrawable(GetProvider.get().getColor(R.color.color_FEC817), r)
            "D" -> getRectRadiusHorizontalDrawable(GetProvider.get().getColor(R.color.color_E75049), r)
            "B-" -> getRectRadiusHorizontalDrawable(GetProvider.get().getColor(R.color.color_8DA805), r)
            else -> getRectRadiusHorizontalDrawable(GetProvider.get().getColor(R.color.color_00CC70), r)
        }
    }

    /**
     * Returns a color resource id, not a color value, so callers must resolve it before use; e.g.
     * "B-" gives R.color.color_8DA805 and "E" falls back to R.color.color_00CC70.
     */
    fun getGradeTextColor(grade: String): Int {
        return when (grade) {
            "A" -> R.color.color_00CC70
            "B" -> R.color.color_0EAD66
            "C" -> R.color.color_FEC817
            "D" -> R.color.color_E75049
            "B-" -> R.color.color_8DA805
            else -> R.color.color_00CC70
        }
    }
}
