/*
 * Gathers named int constants, grouped loosely by feature and by numeric range. Every value in the
 * class differs from all the others, so an int matched against these constants can fit only one
 * name.
 */
package com.brivinia.runrunit.utils;

/**
 * A new constant needs an unused value; free slots include 1006, 1008 and 1009 among the 1000s and
 * 6007 among the 6000s.
 */
public class ResultCodes
{
	public static final int SEARCH_CLIENT = 2000;
	public static final int CREATE_CLIENT = 3001;

	public static final int SEARCH_PROJECT_GROUP = 2001;
	public static final int CREATE_PROJECT_GROUP = 4000;

	public static final int SEARCH_PROJECT_SUBGROUP = 2002;
	public static final int CREATE_PROJECT_SUBGROUP = 5000;

	public static final int CREATE_PROJECT = 3002;
	public static final int CREATE_PROJECT_COST = 8000;

	public static final int CREATE_TYPE = 9000;

	public static final int TASKLIST_SHOW_REQUEST_CODE = 1002;
	public static final int TASKLIST_PRIORITIZE_REQUEST_CODE = 1003;
	public static final int TASKLIST_BACKLOG_PRIORITIZE_REQUEST_CODE = 1004;

	public static final int QUICKCREATE_USER = 1005;
	public static final int TASK_WORKED_TIME = 1007;

	/* User Profile */
	public static final int USER_EDIT_NAME = 6000;
	public static final int USER_EDIT_EMAIL = 6001;
	public static final int USER_EDIT_TELEPHONE = 6002;
	public static final int USER_EDIT_POSITION = 6003;
	public static final int USER_OPENTASK_REQUEST = 6004;
	public static final int USER_RECEIVETASK_REQUEST = 6005;
	public static final int USER_ADD_TEAM = 6006;
	public static final int GET_USER_FROM_SEARCH = 6008;
	public static final int DETAIL_USER_REQUEST = 6009;
	public static final int CREATE_USER_REQUEST = 6010;

	/* Team Profile */
	public static final int CREATE_TEAM_REQUEST = 7000;
	public static final int TEAM_EDIT_LEADER = 7002;
	public static final int TEAM_EDIT_NAME = 7003;
	public static final int TEAM_ADD_MEMBER = 7004;
	/**
	 * It is listed after 7004, but only the value counts, and 7001 sits unused by any other
	 * constant.
	 */
	public static final int DETAIL_TEAM_REQUEST = 7001;

	public static final int TASK_EDIT_EFFORT = 1010;
}
