/*
 * Text input that watches its own edits for @user and #task tokens at the edit point, reports each
 * find or loss to a MentionListener, and can swap the token for a chosen slug styled with spans.
 * beforeTextChanged stores the length, onTextChanged runs matchMention and dispatchMention, and
 * afterTextChanged removes a styled mention when a deletion lands inside it. matchMention must run
 * before insertMention, since it sets the offsets that insertion reads. For sending,
 * getTextTransformedToRestApi wraps each stored slug tag in <mention> markers and then clears the
 * tag list.
 */
package com.brivinia.runrunit.views.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.SlugTag;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.StyleableAttrs;
import app.collections.SlugTagList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Edit field with a custom font that detects and highlights @user and #task mentions.
 */
public class FontEditMentionsView extends TextInputEditText implements TextWatcher {

	/**
	 * Offsets of the text after the @ or # in the last token matchMention found; insertMention
	 * uses mentionStart - 1 to include the symbol. Both keep their old values when no token
	 * matches.
	 */
	public int mentionStart;
	public int mentionEnd;
	/**
	 * Length recorded in beforeTextChanged so afterTextChanged can tell a deletion from an
	 * insertion.
	 */
	public int sizeBefore;
	/**
	 * "user" for @, "task" for #, or empty after a matchMention call that found no token.
	 */
	public String typeMentions;
	public MentionListener mentionListener;
	/**
	 * Tags later wrapped by convertMentionsToHtml; replaced by a new empty list on each
	 * getTextTransformedToRestApi call.
	 */
	public SlugTagList slugTags;

	public FontEditMentionsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			this.initView(context, attrs);
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Runs only when the edit shortened the text, that is, a deletion.
		if ((sizeBefore > getText().length())) {
			int cursorPos = getSelectionStart();
			// The copy is cut at the cursor so findSpan only sees spans up to it; offsets before
			// the cursor still match the real text because only later text was dropped.
			Editable dupeEditable = Editable.Factory.getInstance().newEditable(getText());
			dupeEditable.delete(cursorPos, dupeEditable.length());
			StyleSpan styleSpan = (StyleSpan) findSpan(dupeEditable, StyleSpan.class);
			if(styleSpan == null) {
				return;
			}
			int spanStart = dupeEditable.getSpanStart(styleSpan);
			int spanEnd = dupeEditable.getSpanEnd(styleSpan);
			// If the cursor sits inside that bold span, the range from its start to its end is
			// deleted from the real text, so backspacing into a mention removes it rather than
			// leaving a partial slug. The replace fires this watcher again with a fresh
			// sizeBefore.
			if((cursorPos >= spanStart)&&(cursorPos <= spanEnd)) {
				getText().replace(spanStart, spanEnd, "");
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
		sizeBefore = getText().length();
	}

	/**
	 * A null mention means the edit point is not inside a token, which the listener hears as a
	 * clear; nothing is sent without a listener.
	 */
	public final void dispatchMention(String mention) {
		if (mention != null && mentionListener != null) {
			mentionListener.onMentionSelected(mention);
		}
		if (mention == null && mentionListener != null) {
			mentionListener.onMentionCleared();
		}
	}

	public void resetSlugTags() {
		this.slugTags = new SlugTagList();
	}

	/**
	 * Returns the last span of the given class, in getSpans order, whose flags are exactly 33, or
	 * null when none has that value.
	 */
	public Object findSpan(Editable editable, Class classSpan){
		Object[] objects = editable.getSpans(0, editable.length(), classSpan);
		if(objects.length == 0) {
			return null;
		}
		for (int i = objects.length; i > 0; i--) {
			int flag = editable.getSpanFlags(objects[i - 1]);
			if(flag == 33) {
				return objects[i - 1];
			}
		}
		return null;
	}


	public final String convertMentionsToHtml(String content) {
		String result = content;
		String optags = "<mention>";
		String litags = "</mention>";
		int startC = 0;
		int endC = 0;
		int addPosition = 0;
		// Tags are applied in list order and addPosition carries how much earlier replacements
		// lengthened the text, so offsets stay right only if tags are sorted by start. Example: a
		// user tag "jo" at 3..6 in "hi @jo there" becomes "<mention>@jo</mention>", 22 chars
		// replacing 3, so addPosition grows by 19.
		for(SlugTag slugTag : slugTags.getSlugTags()) {
			String oldText = "";
			// Stays empty for any type other than user or task, so such a tag's text is removed.
			String mentionText = "";
			if(slugTag.getType().equals("user")) {
				mentionText = optags + "@" + slugTag.getSlug() + litags;
			} else if(slugTag.getType().equals("task")) {
				mentionText = optags + "#" + slugTag.getSlug() + litags;
			}
			int tagStart = slugTag.getStart() + addPosition;
			int tagEnd = slugTag.getEnd() + addPosition;
			startC = tagStart;
			endC = tagEnd;
			// The end is clamped to the text length; a tag starting at or past it is skipped.
			if(endC >= result.length()){
				endC = result.length();
			}
			if(startC >= endC) {
				continue;
			}
			oldText = result.subSequence(startC, endC).toString();
			int oldSize = oldText.length();
			result = result.substring(0, startC) + mentionText + result.substring(endC);
			int newSize = mentionText.length();
			addPosition += (newSize - oldSize);
		}
		return result;
	}

	public String matchMention(CharSequence charSequence, int start, int count) {
		String mention = null;
		// Matches @ or # after whitespace or the start, followed by letters, digits, dots, dashes
		// or underscores up to whitespace or the end; group 1 is the text after the symbol.
		String patern = "(?<=\\s|^)[@#]([a-z|A-Z|\\.|\\-|\\_|0-9]*)(?=\\s|$)";
		Pattern p = Pattern.compile(patern);
		Matcher m = p.matcher(charSequence.toString());
		typeMentions = "";
		while (m.find()) {
			int i1 = m.start(1);
			// The end of the just-inserted text must fall within group 1, ends included. Example:
			// typing "o" at index 5 of "hi @jo" gives 5 + 1 = 6, inside 4..6, so the mention is
			// "jo" with type user.
			int i2 = start + count;
			if (i1 <= i2 && i2 <= m.end(1)) {
				mentionStart = m.start(1);
				mentionEnd = m.end(1);
				mention = m.group(1);
				String match = m.group(0).substring(0,1);
				if(match.equals("@")) {
					typeMentions = "user";
				} else if(match.equals("#")) {
					typeMentions = "task";
				}
				// Only the first token containing the edit point is used.
				break;
			}
		}
		return mention;
	}

	public int getCurrentCursorLine(){
		int selectionStart = Selection.getSelectionStart(getText());
		Layout layout = getLayout();
		// -1 means no selection, so no line is looked up.
		if(selectionStart != -1){
			return layout.getLineForOffset(selectionStart);
		}
		return -1;
	}

	public SlugTagList getSlugTags() {
		return slugTags;
	}

	public String getTextTransformedToRestApi() {
		String text = getText().toString();
		// Conversion runs before the reset below, which empties the tags so a second call returns
		// plain text.
		if(slugTags.count() > 0) {
			text = convertMentionsToHtml(text);
		}
		resetSlugTags();
		return text.trim();
	}

	public String getTypeMentions() {
		return typeMentions;
	}

	public void initView(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.stateAttrs);
		String fontName = ta.getString(1);
		int fontStyle = ta.getInt(0, -1);
		ta.recycle();
		Typeface face = FontManager.getInstance().get(fontName, fontStyle);
		setTypeface(face);
		setHintTextColor(ContextCompat.getColor(this.getContext(), R.color.medium_grey));
		this.mentionStart = 0;
		this.mentionEnd = 0;
		// The view is its own watcher; its three callbacks drive mention detection and
		// whole-mention deletion.
		this.addTextChangedListener(this);
		this.slugTags = new SlugTagList();
		// Text wraps over many lines instead of scrolling sideways.
		this.setHorizontallyScrolling(false);
		this.setMaxLines(999);
	}

	public void insertMention(String slug, String description, String type) {
		try {
			if(type.equals("task")) {
				slug = "#" + slug;
			} else if(type.equals("user")) {
				slug = "@" + slug;
			}
			// Starts one before mentionStart to cover the typed @ or #. Example: mentionStart 4,
			// mentionEnd 6 and slug "john" of type user put "@john" over 3..6 and the spans over
			// 3..8.
			int start = mentionStart - 1;
			int end = start + slug.length();
			getText().replace(start, mentionEnd, slug);
			// Three exclusive spans style the slug: a clickable span with its underline removed,
			// bold, and a rounded-background MentionSpan; the bold span is the one
			// afterTextChanged looks for.
			getText().setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(false);
				}
			}, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			getText().setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			getText().setSpan(new MentionSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} catch (IndexOutOfBoundsException ioe) {
			Utils.logException("setSelectedMention", ioe);
		}
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		String mention = matchMention(charSequence, start, count);
		dispatchMention(mention);
	}

	public void setMentionListener(MentionListener mentionListener) {
		this.mentionListener = mentionListener;
	}

	public void setSizeBefore(int value) {
		this.sizeBefore = value;
	}

	/**
	 * Restyles an existing mention from the tag's stored start and end without changing the text,
	 * using the same three spans as insertMention.
	 */
	public void setStyleMentionEdit(SlugTag slugTag) {
		try {
			getText().setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(false);
				}
			}, slugTag.getStart(), slugTag.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			getText().setSpan(new StyleSpan(Typeface.BOLD), slugTag.getStart(), slugTag.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			getText().setSpan(new MentionSpan(), slugTag.getStart(), slugTag.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} catch (IndexOutOfBoundsException ioe) {
			Utils.logException("setSelectedMentionEdit", ioe);
		}
	}

	/**
	 * This method allows declare slug tags already mapeed
	 *
	 */
	public void setlugTags(SlugTagList slugTags) {
			// Keeps the given list itself; the next getTextTransformedToRestApi converts with it
			// and then swaps in a fresh list.
			this.slugTags = slugTags;
	}

	/**
	 * Draws the spanned text over a rounded rectangle as wide as the text and as tall as the line,
	 * in colours looked up once in the constructor.
	 */
	public class MentionSpan extends ReplacementSpan {

		public int cornerRadius = 8;
		public int backgroundColor = 0;
		public int textColor = 0;

		public MentionSpan() {
			backgroundColor = ContextCompat.getColor(RunRunitApplication.getAppContext(), R.color.light_water);
			textColor = ContextCompat.getColor(RunRunitApplication.getAppContext(), R.color.water);
		}

		@SuppressLint("DrawAllocation")
		@Override
		public void draw(
				@NonNull Canvas canvas,
				CharSequence text,
				int start,
				int end,
				float x,
				int top,
				int y,
				int bottom,
				@NonNull Paint paint) {
			// The rectangle runs from x across the measured text width and from the line top to
			// bottom; the text is drawn afterwards at baseline y so it sits on the fill.
			RectF rect = new RectF(x, top, measureText(paint, text, start, end) + x, bottom);
			paint.setColor(backgroundColor);
			//makes it rounded
			canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
			//set text over background
			paint.setColor(textColor);
			canvas.drawText(text, start, end, x, y, paint);
		}

		public final float measureText(Paint paint, CharSequence text, int start, int end) {
			return paint.measureText(text, start, end);
		}


		@Override
		public int getSize(
				@NonNull Paint paint,
				CharSequence text,
				int start,
				int end,
				Paint.FontMetricsInt fm) {
			// Width is the rounded text width; fm is left untouched, so the span adds no padding
			// and does not change line height.
			return Math.round(paint.measureText(text, start, end));
		}
	}

	/**
	 * Implementations must also supply the TextWatcher methods, though this view only calls the
	 * two below.
	 */
	public interface MentionListener extends TextWatcher {

		void onMentionSelected(String result);

		void onMentionCleared();
	}
}
