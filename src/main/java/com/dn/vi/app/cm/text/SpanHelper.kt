/*
 * Scans the text left to right with indexOf and puts up to three spans on each match, each span
 * its own object.
 */
package com.dn.vi.app.cm.text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object SpanHelper {
    /** [text] with each [highlight] in it drawn at [sizeSp] in [color], bold when [bold]. */
    @JvmStatic
    fun styledText(text: String, highlight: String, sizeSp: Int, color: Int, bold: Boolean): CharSequence {
        val span = SpannableString(text)
        // An empty highlight would match at every index and never advance, so the text comes back
        // unstyled.
        if (highlight.isEmpty()) return span
        var start = text.indexOf(highlight)
        while (start >= 0) {
            val end = start + highlight.length
            span.setSpan(AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching on from the end skips overlapping matches: in aaa, aa is styled once, at 0
            // to 2.
            start = text.indexOf(highlight, end)
        }
        return span
    }
}
