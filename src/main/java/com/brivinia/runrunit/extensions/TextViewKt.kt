/*
 * Rebuilds a TextView's text so that its links stay URLSpans but are drawn without an underline;
 * JvmName sets the class name Java callers see.
 */
@file:JvmName("TextViewKt")

package com.brivinia.runrunit.extensions

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(this.text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)

        // Each link gets a URLSpan subclass with the same url and range; its updateDrawState keeps
        // the base link styling from super and then clears the underline flag.
        spannable.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, 0)
    }
    // The loop edits a SpannableString copy, so the copy must be assigned back for the view to
    // show the change.
    this.text = spannable
}
