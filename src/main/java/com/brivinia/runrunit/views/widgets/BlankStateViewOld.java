/*
 * Draws an empty-list placeholder made of an icon, a down arrow and a message, whose content
 * depends on a type string, a param string, an optional extra and a team name. All the work
 * happens in the requestLayout override. The setters for param, team name and type, and the show
 * and hide methods, call invalidate and requestLayout. That pass finds the three child views and
 * then either hides the whole view or runs updateVisibility, updateIcon and updateText in that
 * order. blankVisible picks between those outcomes; showBlankState sets it, and hideBlankState and
 * refresh clear it. Param "search_term" swaps the message for a filter message in several types,
 * and "close_filter" hides the whole view.
 */
package com.brivinia.runrunit.views.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.helper.TaskCollectionStatus;
import com.brivinia.runrunit.utils.ProjectUtils;
import com.brivinia.runrunit.utils.TaskList;
import com.brivinia.runrunit.utils.Utils;

/**
 * View that is shown in the empty state of lists.
 */
@Deprecated
public class BlankStateViewOld extends LinearLayout {

	/**
	 * Looked up lazily by findViews through the root view rather than this layout's own children.
	 */
	public ImageView iconView;
	public ImageView arrowView;
	public FontTextView textView;

	/**
	 * Selects the visibility rules, icon and message; starts as "task".
	 */
	public String type = "task";
	public String teamName;
	/**
	 * Compared against values such as "search_term", "hasTask", "filter_tag" and "close_filter";
	 * starts empty.
	 */
	public String param = "";
	public String extra;

	/**
	 * True means the placeholder should be showing; it is read on every layout pass.
	 */
	public boolean blankVisible;

	public BlankStateViewOld(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void requestLayout() {
		super.requestLayout();
		// In the layout editor nothing is looked up or changed.
		if (isInEditMode()) {
			return;
		}
		findViews();
		// Without a type or any one of the three child views, the pass leaves everything as it is.
		if (type == null || iconView == null || arrowView == null || textView == null) return;

		// Hidden state wins: a visible view is set to GONE and no content is updated on this pass.
		if (!blankVisible && getVisibility() == View.VISIBLE) {
			setVisibility(View.GONE);
			return;
		}

		// Order matters, because updateIcon runs after updateVisibility and can force the icon
		// back to visible. For example, type "notification" with param "search_term" has its icon
		// hidden in the default branch, then shown again by updateIcon.
		updateVisibility();
		updateIcon();
		updateText();

		// close_filter hides the view even when blankVisible is true; otherwise a gone view is
		// made visible again.
		if (param != null && param.equals("close_filter")) {
			setVisibility(GONE);
		} else if (blankVisible && getVisibility() == View.GONE) {
			setVisibility(View.VISIBLE);
		}
	}

	public final void findViews() {
		// Each child is searched only while its field is null, so later passes reuse the first
		// match.
		if (iconView == null) {
			iconView = (ImageView) getRootView().findViewById(R.id.blank_state_img);
		}
		if (arrowView == null) {
			arrowView = (ImageView) getRootView().findViewById(R.id.blank_state_img_arrow_down);
		}
		if (textView == null) {
			textView = (FontTextView) getRootView().findViewById(R.id.blank_state_txt);
		}
	}

	public void hideBlankState() {
		blankVisible = false;
		invalidate();
		requestLayout();
	}

	/**
	 * Clears blankVisible before changing the type, so the layout pass from setType hides the view
	 * until showBlankState is called.
	 */
	public void refresh(String type, ViewGroup listView) {
		blankVisible = false;
		setType(type);
	}

	/**
	 * A type with no branch here keeps whatever message was set before.
	 */
	public final void updateText() {
		if (type == null) return;
		if (type.equals("task")) {
			getTaskText();
		} else if (type.equals("team") || type.equals("user")) {
			getUserText();
		} else if (type.equals("bulletin") || type.equals("bulletin_task")) {
			getAndSetBulletinText();
		} else if (type.equals("bulletin_post_reply")) {
			textView.setText(R.string.blank_state_bulletin_replies);
		} else if (type.equals("attachment")) {
			textView.setText(getContext().getString(R.string.blank_state_task_attachment));
		} else if (type.equals("follower")) {
			textView.setText(getContext().getString(R.string.blank_state_task_follower));
		} else if (type.equals("checklist")) {
			textView.setText(getContext().getString(R.string.blank_state_task_checklist));
		} else if (type.equals("tag")) {
			getTagText();
		} else if (type.equals("workedTime")) {
			textView.setText(getContext().getString(R.string.blank_state_task_hours));
		} else if (type.equals("userTeam")) {
			getUserTeamText();
		} else if (type.equals("userOpenTasks")) {
			textView.setText(getContext().getString(R.string.blank_state_open_tasks));
		} else if (type.equals("userReceiveTasks")) {
			textView.setText(getContext().getString(R.string.blank_state_receive_tasks));
		} else if (type.equals("project")) {
			getProjectText();
		} else if (type.equals("extra_cost")) {
			textView.setText(getContext().getString(R.string.blank_state_extra_cost));
		} else if (type.equals("project_task")) {
			getProjectTaskText();
		} else if (type.equals("notification")) {
			textView.setText(R.string.blank_state_notifications);
		} else if (type.equals("client")) {
			getClientText();
		} else if (type.equals("projectGroup")) {
			getProjectGroupText();
		} else if (type.equals("projectSubGroup")) {
			getProjectSubGroupText();
		} else if (type.equals("recent_tasks")) {
			textView.setText(getContext().getString(R.string.blank_state_recent_task));
		} else if (type.equals("request_approval")) {
			textView.setText(getContext().getString(R.string.blank_state_request_approval));
		} else if (type.equals("pending_approval")) {
			textView.setText(getContext().getString(R.string.blank_state_request_approval));
		}
	}

	/**
	 * Used for team and user: only the filter message is ever set, so without a search the text is
	 * left unchanged.
	 */
	private void getUserText() {
		if (param != null && param.equals("search_term")) {
			textView.setText(getContext().getString(R.string.blank_state_filter));
		}
	}

	private void getClientText() {
		if (param != null && param.equals("search_term")) {
			textView.setText(getContext().getString(R.string.blank_state_filter));
		} else {
			textView.setText(getContext().getString(R.string.blank_state_clients));
		}
	}

	private void getProjectGroupText() {
		if (param != null && param.equals("search_term")) {
			textView.setText(getContext().getString(R.string.blank_state_filter));
		} else {
			textView.setText(getContext().getString(R.string.blank_state_project_group));
		}
	}

	private void getProjectSubGroupText() {
		if (param != null && param.equals("search_term")) {
			textView.setText(getContext().getString(R.string.blank_state_filter));
		} else {
			textView.setText(getContext().getString(R.string.blank_state_project_subgroup));
		}
	}

	private void getProjectText() {
		if (param != null && param.equals("search_term")) {
			textView.setText(getContext().getString(R.string.blank_state_filter));
		} else if (Utils.isEmptyOrNull(extra)) {
			textView.setText(getContext().getString(R.string.blank_state_projects));
		} else {
			textView.setText(getContext().getString(R.string.blank_state_projects_favorite));
		}
	}

	private void getProjectTaskText() {
		// An empty or null param uses the text from ProjectUtils; a param other than hasTask or
		// search_term leaves the text unchanged.
		if (Utils.isEmptyOrNull(param)) {
			textView.setText(ProjectUtils.getInstance().getBlankText());
		} else if (param.equals("hasTask")) {
			textView.setText(R.string.info_project_task_cant_see);
		} else if (param.equals("search_term")) {
			textView.setText(getContext().getString(R.string.blank_state_filter));
		}
	}

	private void getTaskText() {
		if (param != null && param.equals("search_term")) {
			textView.setText(getContext().getString(R.string.blank_state_filter));
		} else {
			// Outside a search, the message comes from the current TaskList state.
			textView.setText(TaskList.getInstance().getBlankStateText(getContext()));
		}
	}

	private void getTagText() {
		// search_term and filter_tag each return early with their own message; any other param
		// gets the default tag text.
		if (param.equals("search_term")) {
			textView.setText(getContext().getString(R.string.blank_state_filter));
			return;
		}

		if (param.equals("filter_tag")) {
			textView.setText(getContext().getString(R.string.blank_state_filter_tag));
			return;
		}

		textView.setText(getContext().getString(R.string.blank_state_task_tag));
	}

	private SpannableStringBuilder getBulletinText() {
		// bulletin_task uses a plain comment message with no team name and no bold span.
		if (type.equals("bulletin_task")) {
			return new SpannableStringBuilder(getContext().getString(R.string.blank_state_task_comment));
		}
		String name = teamName;
		// Without a team name, the message names the whole enterprise instead.
		if (name == null) {
			name = getContext().getString(R.string.all_enterprise);
		}
		String bulletinText = String.format(getContext().getString(R.string.blank_state_bulletin), name);
		// Bold span over the team name
		int startSpan = bulletinText.indexOf(name);
		// The span covers the first occurrence of the name in the formatted text; for example, a
		// 5-character name found at index 12 is bold from 12 to 17.
		int endSpan = startSpan + name.length();
		SpannableStringBuilder bulletinTxtBuilderBold = new SpannableStringBuilder(bulletinText);
		bulletinTxtBuilderBold.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), startSpan,
				endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return bulletinTxtBuilderBold;
	}

	private void getAndSetBulletinText() {
		textView.setText(getBulletinText());
		// Only the plain bulletin type also gets the dark grey text colour; bulletin_task keeps
		// its current colour.
		if (!type.equals("bulletin")) return;
		textView.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));
	}

	private void getUserTeamText() {
		if (param != null && param.equals("search_term")) {
			textView.setText(getContext().getString(R.string.blank_state_filter));
		} else {
			textView.setText(getContext().getString(R.string.blank_state_team));
		}
	}

	public void showBlankState() {
		// Reads as search_term OR (not yet visible AND type is neither team nor user). A search
		// always shows the placeholder, even for team and user, while other cases act only when it
		// is not already visible. For example, type "user" with param "" does nothing.
		if ((param != null && param.equals("search_term"))
				|| !blankVisible
				&& !type.equals("team")
				&& !type.equals("user")) {
			blankVisible = true;
			invalidate();
			requestLayout();
		}
	}

	public final void updateVisibility() {
		switch (type) {
			case "client":
				iconView.setVisibility(GONE);
				textView.setVisibility(VISIBLE);
				arrowView.setVisibility(GONE);
				break;
			case "task":
				textView.setVisibility(VISIBLE);
				if (param != null && param.equals("search_term")) {
					iconView.setVisibility(GONE);
				} else {
					iconView.setVisibility(VISIBLE);
				}

				// The arrow needs all three conditions: a type position other than 2, a status
				// other than DELIVERED, and a list belonging to the logged user. A search hides it
				// regardless.
				boolean b = TaskList.getInstance().getTypePosition() != 2
						&& !TaskList.getInstance().getStatus().equals(TaskCollectionStatus.DELIVERED)
						&& TaskList.getInstance().isLoggedUserList();
				if (!b || (param != null && param.equals("search_term"))) {
					arrowView.setVisibility(GONE);
				} else {
					arrowView.setVisibility(VISIBLE);
				}
				break;
			case "team":
			case "user":
				iconView.setVisibility(GONE);
				textView.setVisibility(VISIBLE);
				arrowView.setVisibility(GONE);
				break;
			default:
				textView.setVisibility(VISIBLE);
				arrowView.setVisibility(GONE);
				// Here any param that contains search_term hides the icon, not only an exact
				// match.
				if (param != null && param.contains("search_term")) {
					iconView.setVisibility(GONE);
				} else {
					iconView.setVisibility(VISIBLE);
				}
				break;
		}
	}

	public final void updateIcon() {
		// Cases that set VISIBLE override a GONE icon from updateVisibility: a client list, hidden
		// there, shows the project icon here. Types with no case keep their previous image.
		switch (type) {
			case "userTeam":
				iconView.setImageResource(R.drawable.ic_blank_team);
				break;
			case "project":
			case "client":
			case "projectGroup":
			case "projectSubGroup":
				iconView.setVisibility(VISIBLE);
				iconView.setImageResource(R.drawable.ic_icon_project_grey);
				break;
			case "bulletin":
			case "bulletin_task":
			case "bulletin_post_reply":
				iconView.setImageResource(R.drawable.ic_blank_bulletin);
				break;
			case "workedTime":
				iconView.setVisibility(VISIBLE);
				iconView.setImageResource(R.drawable.ic_blank_worked_time);
				break;
			case "extra_cost":
				iconView.setImageResource(R.drawable.ic_blank_extra_cost);
				break;
			case "notification":
				iconView.setVisibility(VISIBLE);
				iconView.setImageResource(R.drawable.ic_blank_notifications);
				break;
			case "attachment":
				iconView.setVisibility(VISIBLE);
				iconView.setImageResource(R.drawable.ic_attachments_grey);
				break;
			case "follower":
				iconView.setImageResource(R.drawable.ic_icon_followers_grey);
				break;
			case "checklist":
				iconView.setImageResource(R.drawable.ic_icon_checklist_grey);
				break;
			case "task":
			case "project_task":
				iconView.setImageResource(R.drawable.ic_blank_tasks);
				break;
			case "userOpenTasks":
			case "userReceiveTasks":
				iconView.setImageResource(R.drawable.ic_blank_team);
				break;
			case "recent_tasks":
				iconView.setVisibility(VISIBLE);
				iconView.setImageResource(R.drawable.ic_blank_recent_tasks);
				break;
			case "tag":
				iconView.setImageResource(R.drawable.tags_light_new_grey);
				break;
			case "request_approval":
			case "pending_approval":
				iconView.setVisibility(VISIBLE);
				iconView.setImageResource(R.drawable.ic_blank_tasks);
				break;
		}
	}

	public String getExtra() {
		return extra;
	}

	public String getParam() {
		return param;
	}

	public String getType() {
		return type;
	}

	/**
	 * Unlike the other setters, this one starts no layout pass; the new extra takes effect on the
	 * next pass.
	 */
	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setParam(String param) {
		// A null param is ignored and the previous value kept, but a layout pass still runs.
		if (param != null)
			this.param = param;
		invalidate();
		requestLayout();
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
		invalidate();
		requestLayout();
	}

	/**
	 * Each change triggers a full layout pass through the requestLayout override.
	 */
	public void setType(String type) {
		this.type = type;
		invalidate();
		requestLayout();
	}
}
