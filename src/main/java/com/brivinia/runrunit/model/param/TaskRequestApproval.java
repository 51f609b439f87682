/*
 * Holds the parameters for a task approval step, filled from a Task by create(): either the
 * evaluator to ask or the approval result.
 */
package com.brivinia.runrunit.model.param;

import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTask;

public class TaskRequestApproval extends ParamsModel {

	private String result;
	private String evaluator_id;
	
	public TaskRequestApproval(String modelUuid) {
		this.modelUuid = modelUuid;
	}
	
	/**
	 * When isSet is true only evaluator_id is filled, and otherwise only result, so one of the two
	 * fields always stays null.
	 */
	public static TaskRequestApproval create(Task task, boolean isSet){
		TaskRequestApproval approval = new TaskRequestApproval(task.getUuid());
		if(isSet){
			approval.setEvaluator_id(task.getCurrentEvaluatorId());
		} else {
			approval.setResult(task.getApproved());
		}
		return approval;
	}
	
	/**
	 * No id is kept: getId() returns null and setId() ignores its argument.
	 */
	@Override
	public Object getId() {
		return null;
	}

	@Override
	public void init() {}

	@Override
	public void setId(Object id) {
		
	}
	
	public String getEvaluator_id() {
		return evaluator_id;
	}

	@Override
	public Class getRealmClass() {
		return RealmTask.class;
	}

	public String getResult() {
		return result;
	}

	public void setEvaluator_id(String evaluator_id) {
		this.evaluator_id = evaluator_id;
	}

	public void setResult(String request_approval_result) {
		this.result = request_approval_result;
	}

}
