/*
 * Builds a notification settings update mapped to NotificationSettings. It holds a three-level map
 * of string keys that ends in lists of strings. The constructor is private, so create() is the way
 * in from outside: it copies every entry of a field map into that structure. init() replaces the
 * map with a new empty one, discarding anything stored before it.
 */
package com.brivinia.runrunit.model.param;

import com.brivinia.runrunit.model.NotificationSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NotificationSettingsPut extends ParamsModel
{
	private HashMap<String, HashMap<String, HashMap<String, ArrayList<String>>>> notification_setting;

	public static NotificationSettingsPut create(HashMap<String, Object> fieldsToUpdate)
	{
		NotificationSettingsPut notificationSettingsPut = new NotificationSettingsPut();
		HashMap<String, HashMap<String, HashMap<String, ArrayList<String>>>> notification_setting = new HashMap<>();

		for (Map.Entry<String, Object> entry : fieldsToUpdate.entrySet())
		{
			// At run time the cast is checked only against HashMap: a non-HashMap value throws
			// ClassCastException here, while wrong inner types surface only when the nested values
			// are read.
			notification_setting.put(entry.getKey(), (HashMap<String, HashMap<String, ArrayList<String>>>) entry.getValue());
		}

		notificationSettingsPut.setNotification_setting(notification_setting);
		return notificationSettingsPut;
	}

	private NotificationSettingsPut()
	{
	}

	@Override
	public void init()
	{
		notification_setting = new HashMap<>();
	}

	@Override
	public Object getId()
	{
		return null;
	}

	@Override
	public Class getRealmClass()
	{
		return NotificationSettings.class;
	}

	@Override
	public void setId(Object id)
	{
	}

	private void setNotification_setting(HashMap<String, HashMap<String, HashMap<String, ArrayList<String>>>> notification_setting)
	{
		this.notification_setting = notification_setting;
	}

	public HashMap<String, HashMap<String, HashMap<String, ArrayList<String>>>> getNotification_setting()
	{
		return notification_setting;
	}
}
