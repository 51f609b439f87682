/*
 * Wraps a stored repetition rule record: getters read straight from the Realm object, while
 * setters only stage key/value pairs in valuesToUpdate, which doSave copies onto a Realm object
 * through setPropertyByKey. When built from a record, the rule text is parsed once into a
 * TaskRecurrence, and the display methods turn that into localized labels. getRecurrenceFullText
 * joins the option, detail and end texts into one string.
 */
package com.brivinia.runrunit.model;

import android.content.Context;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmRepetitionRule;
import com.brivinia.runrunit.utils.TaskRecurrence;
import com.brivinia.runrunit.utils.Utils;

import java.util.Map;
import java.util.UUID;

public class RepetitionRule extends Model<RealmRepetitionRule> {
    /**
     * Set only by the record constructor and null after the lookup constructor; setRruleText does
     * not reparse it, so labels reflect the text as it was at construction.
     */
    private TaskRecurrence recurrence;

    private RepetitionRule() {
        super(RealmRepetitionRule.class);
    }

    public RepetitionRule(RealmRepetitionRule model) {
        this();
        this.model = model;
        recurrence = new TaskRecurrence();
        if (!Utils.isEmptyOrNull(getRruleText()))
            recurrence.parse(getRruleText());
    }

    public RepetitionRule(Object field, String attr) {
        this();
        find(attr, field);
    }

    public static RepetitionRule create() {
        return new RepetitionRule(Model.create(new RealmRepetitionRule(UUID.randomUUID().toString())));
    }

    public static RepetitionRule create(RepetitionRule repetitionRule) {
        // The copy gets a fresh random uuid and takes only the text and time; the current task id
        // and id are not carried over.
        RepetitionRule rr = new RepetitionRule(Model.create(new RealmRepetitionRule(UUID.randomUUID().toString())));
        rr.setRruleText(repetitionRule.getRruleText());
        rr.setRruleTime(repetitionRule.getRruleTime());
        rr.save();
        return rr;
    }

    /**
     * Keys it does not know are ignored; id is stored as a string here, current_task_id as a long.
     */
    private void setPropertyByKey(RealmRepetitionRule realm, String key, Object value) {
        if (key.equals("id"))
            realm.setId(Utils.parseString(value));
        else if (key.equals("rrule_text"))
            realm.setRruleText(Utils.parseString(value));
        else if (key.equals("rrule_time"))
            realm.setRruleTime(Utils.parseString(value));
        else if (key.equals("current_task_id"))
            realm.setCurrentTaskId(Utils.parseLong(value));
    }

    @Override
    public void doSave(RealmRepetitionRule realm) {
        for (Map.Entry<String, Object> entry : valuesToUpdate.entrySet())
            setPropertyByKey(realm, entry.getKey(), entry.getValue());
    }

    @Override
    public void post() {
        // extraParams is pointed at the staged map itself, so the request carries the pending
        // edits; put does the same.
        extraParams = valuesToUpdate;
        super.post("");
    }

    @Override
    public void put() {
        extraParams = valuesToUpdate;
        super.put("");
    }

    public String getId() {
        return this.model.getId();
    }

    @Override
    public String getUuid() {
        return this.model.getUuid();
    }

    public String getRruleText() {
        return this.model.getRruleText();
    }

    public String getRruleTime() {
        return this.model.getRruleTime();
    }

    public long getCurrentTaskId() {
        return this.model.getCurrentTaskId();
    }

    public void setId(String id) {
        valuesToUpdate.put("id", id);
    }

    public void setRruleText(String rruleText) {
        valuesToUpdate.put("rrule_text", rruleText);
    }

    public void setRruleTime(String rruleTime) {
        valuesToUpdate.put("rrule_time", rruleTime);
    }

    public void setCurrentTaskId(long currentTaskId) {
        valuesToUpdate.put("current_task_id", currentTaskId);
    }

    public String getRepetitionOption(Context context) {
        if(recurrence == null)
            return context.getString(R.string.action_select);

        // Worked cases: freq 4 with five byday entries gives weekdays, freq 4 with three entries
        // gives daily, freq 5 weekly, and any freq outside 4 to 7 falls back to the select label.
        int freq = recurrence.freq;
        int[] byday = recurrence.byday;
        int bydayCount = (byday != null) ? byday.length : 0;

        // Daily frequency on five week days means "weekdays"
        if (freq == 4 && bydayCount == 5)
            return context.getString(R.string.weekdays);
        else if (freq == 4)
            return context.getString(R.string.daily);
        else if (freq == 5)
            return context.getString(R.string.weekly);
        else if (freq == 6)
            return context.getString(R.string.monthly);
        else if (freq == 7)
            return context.getString(R.string.yearly);
        else
            return context.getString(R.string.action_select);
    }

    public String getRecurrenceText(Context context) {
        if(recurrence != null) {
            String option = getRepetitionOption(context);
            // For weekdays the detail text is empty, since the option label already describes the
            // rule.
            return (option.equals(context.getString(R.string.weekdays))) ? "" : recurrence.stringFromRecurrence();
        }
        return context.getString(R.string.action_select);
    }

    public String getRecurrenceEndText(Context context) {
        return (recurrence == null) ? context.getString(R.string.never) : recurrence.stringFromEndRecurrence();
    }

    public String getRecurrenceFullText(Context context) {
        String fullText = getRepetitionOption(context) + ". " + getRecurrenceText(context);
        String endText = getRecurrenceEndText(context);

        // Example: option Daily, detail D and end text E give "Daily. D" then a new line with the
        // end label, ": " and E; when the end text equals the never label the second line is left
        // off.
        if(!endText.equals(context.getString(R.string.never)))
            fullText += "\n" + context.getString(R.string.end_repetition) + ": " + endText;
        return fullText;
    }
}
