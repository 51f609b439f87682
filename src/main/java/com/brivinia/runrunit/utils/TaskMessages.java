/*
 * Gathers reason strings per field name, without duplicates, and opens a TaskBlockedDialog with
 * one field's reasons and the current task. reset also sets the task to null, so call setTask
 * after it.
 */
package com.brivinia.runrunit.utils;

import android.content.Context;

import com.brivinia.runrunit.model.Task;

import app.dialogs.TaskBlockedDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskMessages {
    private Task task;
    private HashMap<String, ArrayList<String>> dictionary;

    public TaskMessages() {
        reset();
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public void reset() {
        task = null;
        dictionary = new HashMap<>();
    }

    public void putReason(String fieldName, String reason) {
        ArrayList<String> sReasons = dictionary.get(fieldName);
        if (sReasons == null) {
            sReasons = new ArrayList<>();
        }
        if(!sReasons.contains(reason)) {
            sReasons.add(reason);
        }
        dictionary.put(fieldName,sReasons);
    }

    public void show(Context ctx, String fieldName) {
        // A field with no recorded reasons passes null as the list.
        TaskBlockedDialog dialog = new TaskBlockedDialog(dictionary.get(fieldName),task,fieldName,ctx);
        dialog.show();
    }
}
