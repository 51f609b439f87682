/*
 * Builds the body for creating or editing a task. Scalar fields live on a wrapped post Task, and
 * most getters and setters here pass straight through to it, so task must be non-null before they
 * are used; init() supplies an empty one when it is missing. The model* fields keep the selected
 * Realm objects next to the ids copied into task. create() fills a new instance from a domain
 * Task, and hasInformationToSend() tells whether any field was set. The whole object, including
 * the wrapped task, goes through a Parcel in a fixed field order.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.helper.UserTeam;
import com.brivinia.runrunit.model.post.Task;
import com.brivinia.runrunit.model.realm.RealmApiAssignee;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.model.realm.RealmCheckList;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTaskBoard;
import com.brivinia.runrunit.model.realm.RealmTaskType;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmWorkflow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.realm.RealmList;

public class TaskPost extends ParamsModel implements Parcelable
{
	//region attributes
	public Task task;

	/**
	 * Selected Realm objects are kept next to task; setBoard, setProject and setWorkflow also copy
	 * the matching id into task.
	 */
	public RealmTaskType modelType;
	public RealmTaskBoard modelBoard;
	public RealmProject modelProject;
	public UserTeam modelUserTeam;
	public ArrayList<RealmAttachment> modelDocuments;
	public RealmWorkflow modelWorkflow;
	public RealmCheckList modelCheckList;

	public long id;
	//endregion

	@Override
	public Class getRealmClass()
	{
		return RealmTask.class;
	}

	//region getters (from Task)
	public String getApproved()
	{
		return task.getApproved();
	}
	public String getBoard_id()
	{
		return task.getBoard_id();
	}
	public String getDescription()
	{
		return task.getDescription();
	}
	public Date getDesired_date()
	{
		return task.getDesired_date();
	}
	public Date getDesired_start_date()
	{
		return task.getDesired_start_date();
	}
	public List<String> getFollower_ids()
	{
		return task.getFollower_ids();
	}
	/**
	 * Returns a String from task, so null here counts as no urgency given in hasInformationToSend.
	 */
	public String getIsUrgent()
	{
		return task.is_urgent();
	}
	public List<String> getPreloaded_prereqs()
	{
		return task.getPreloaded_prereqs();
	}
	public String getProject_id()
	{
		return task.getProject_id();
	}
	public RepetitionRulePost getRepetition_rule_attributes()
	{
		return task.getRepetition_rule_attributes();
	}
	public Date getScheduled_start_time()
	{
		return task.getScheduled_start_time();
	}
	public String getTag_list()
	{
		return task.getTag_list();
	}
	public String getTeam_id()
	{
		return task.getTeam_id();
	}
	public String getTitle()
	{
		return task.getTitle();
	}
	public String getType_id()
	{
		return task.getType_id();
	}
	public String getWorkflow_id()
	{
		return task.getWorkflow_id();
	}
	public String isOn_going()
	{
		return task.isOn_going();
	}
	//endregion

	//region getters
	public RealmTaskBoard getBoard() { return modelBoard; }
	public RealmCheckList getCheckList() { return modelCheckList; }
	public ArrayList<RealmAttachment> getDocuments() { return modelDocuments; }
	@Override
	public Object getId() { return id; }
	public RealmProject getProject() { return modelProject; }
	public RealmTaskType getType() { return modelType; }
	public UserTeam getUserTeam() { return modelUserTeam; }
	public RealmWorkflow getWorkflow() { return modelWorkflow; }
	//endregion


	//region setters (from Task)
	public void setBoard_id(String board_id)
	{
		task.setBoard_id(board_id);
	}
	public void setDescription(String description)
	{
		task.setDescription(description);
	}
	public void setDesired_date(Date desired_date)
	{
		task.setDesired_date(desired_date);
	}
	public void setDesired_start_date(Date desired_start_date)
	{
		task.setDesired_start_date(desired_start_date);
	}
	public void setFollower_ids(List<String> follower_ids)
	{
		task.setFollower_ids(follower_ids);
	}
	public void setOn_going(boolean on_going)
	{
		task.setOn_going(on_going);
	}
	public void setPreloaded_prereqs(List<String> preloaded_prereqs)
	{
		task.setPreloaded_prereqs(preloaded_prereqs);
	}
	public void setProject_id(String project_id)
	{
		task.setProject_id(project_id);
	}
	public void setRepetition_rule_attributes(RepetitionRulePost repetition_rule_attributes)
	{
		task.setRepetition_rule_attributes(repetition_rule_attributes);
	}
	public void setScheduled_start_time(Date scheduled_start_time)
	{
		task.setScheduled_start_time(scheduled_start_time);
	}
	public void setTag_list(String tag_list)
	{
		task.setTag_list(tag_list);
	}
	public void setTeam_id(String team_id)
	{
		task.setTeam_id(team_id);
	}
	public void setTitle(String title)
	{
		task.setTitle(title);
	}
	public void setType_id(String type_id)
	{
		task.setType_id(type_id);
	}
	public void setUrgency(boolean urgency)
	{
		task.setIs_urgent(urgency);
	}
	//endregion

	public void setCheckList(RealmCheckList checkList) { this.modelCheckList = checkList; }
	@Override
	public void setId(Object id) { this.id = (long) id; }

	//region setters
	public void setAssignments(RealmList<RealmAssignee> assignees)
	{
		// Each RealmAssignee becomes a RealmApiAssignee that starts with assignee id "" and team
		// id 0, and takes the source values only when they are non-null and nonzero; an assignee
		// with a null id on team 7 becomes ("", 7). A null list sends an empty assignment list.
		List<RealmApiAssignee> listaAssignments = new ArrayList<>();

		if(assignees != null)
			for(RealmAssignee assignee : assignees)
			{
				RealmApiAssignee assignment = new RealmApiAssignee();
				assignment.setAssigneeId("");
				assignment.setTeamId(0L);
				if(assignee.getAssignee_id() != null)
					assignment.setAssigneeId(assignee.getAssignee_id());
				if(assignee.getTeam_id() != 0)
					assignment.setTeamId(assignee.getTeam_id());
				listaAssignments.add(assignment);
			}

		task.setAssignments(listaAssignments);
	}
	public void setBoard(RealmTaskBoard board)
	{
		this.modelBoard = board;
		// The board id is stored on task as text, so board 42 becomes "42".
		this.setBoard_id(String.valueOf(board.getId()));
	}
	public void setDocuments(RealmList<RealmAttachment> documents)
	{
		// Copies attachments into a new ArrayList, replacing any earlier selection; this list is
		// sent through the Parcel with writeTypedList.
		this.modelDocuments = new ArrayList<>();
		for(RealmAttachment attachment : documents)
			modelDocuments.add(attachment);
	}
	public void setFollower_ids(RealmList<RealmUser> followers)
	{
		// A null follower list still sends an empty id list rather than null.
		List<String> listaStrings = new ArrayList<>();
		if(followers != null)
			for(RealmUser user : followers)
				listaStrings.add(user.getId());

		task.setFollower_ids(listaStrings);
	}
	public void setPreloaded_prereqs(RealmList<RealmTask> preloaded_prereqs)
	{
		// Unlike followers, a null list stays null on task, while an empty list becomes an empty
		// list.
		if(preloaded_prereqs == null)
			this.task.setPreloaded_prereqs(null);
		else
		{
			List<String> lista = new ArrayList<>();
			// The loop variable hides the task field, hence this.task below; a prerequisite with
			// id 15 is sent as "15".
			for(RealmTask task : preloaded_prereqs)
				lista.add(String.valueOf(task.getId()));
			this.task.setPreloaded_prereqs(lista);
		}
	}
	public void setProject(RealmProject project)
	{
		this.modelProject = project;
		this.setProject_id(project.getId());
	}
	public void setUserTeam(UserTeam userTeam)
	{
		this.modelUserTeam = userTeam;
		// Only positive team ids are sent: team 12 sets team_id "12", while 0 or a negative id
		// sets it to null.
		if(userTeam.getTeamId() > 0)
			this.setTeam_id(String.valueOf(userTeam.getTeamId()));
		else
			this.setTeam_id(null);
	}
	public void setWorkflow(RealmWorkflow workflow)
	{
		this.modelWorkflow = workflow;
		// Written straight to task, where setProject and setBoard go through their id setters.
		this.task.setWorkflow_id(workflow.getId());
	}
	//endregion


	//region static methods
	public static TaskPost create(com.brivinia.runrunit.model.Task task)
	{
		// Type and board ids are numeric on the domain task and become text here. A task with no
		// description sends "" rather than null, and the repetition rule is attached only when one
		// exists.
		TaskPost taskPost = new TaskPost();
		taskPost.setTitle(task.getTitle());
		taskPost.setProject_id(task.getProjectId());
		taskPost.setType_id(String.valueOf(task.getTypeId()));
		taskPost.setBoard_id(String.valueOf(task.getBoardId()));
		taskPost.setDescription(task.hasDescription() ? task.getDescription().getDescription() : "");
		taskPost.setTag_list(task.getTagsAsString());
		taskPost.setFollower_ids(task.getFollowersAsListString());
		taskPost.setOn_going(task.isOnGoing());
		taskPost.setUrgency(task.isUrgent());
		taskPost.setDesired_date(task.getDesiredDateWithTime());
		taskPost.setScheduled_start_time(task.getScheduledStartTime());
		taskPost.setDesired_start_date(task.getDesiredStartDate());
		taskPost.setAssignments(task.getAssignments());
		if(task.hasRepetitionRule())
			taskPost.setRepetition_rule_attributes(RepetitionRulePost.create(task));
		return taskPost;
	}
	//endregion

	//region constructors
	public TaskPost() { super(); }
	public TaskPost(Task task)
	{
		this.task = task;
	}
	/**
	 * Reads fields in the exact order writeToParcel writes them; attachments are rebuilt through
	 * RealmAttachment.CREATOR rather than a class loader.
	 */
	private TaskPost(Parcel in)
	{
		this.task = in.readParcelable(Task.class.getClassLoader());
		this.modelType = in.readParcelable(RealmTaskType.class.getClassLoader());
		this.modelBoard = in.readParcelable(RealmTaskBoard.class.getClassLoader());
		this.modelProject = in.readParcelable(RealmProject.class.getClassLoader());
		this.modelUserTeam = in.readParcelable(UserTeam.class.getClassLoader());
		this.modelDocuments = in.createTypedArrayList(RealmAttachment.CREATOR);
		this.modelWorkflow = in.readParcelable(RealmWorkflow.class.getClassLoader());
		this.modelCheckList = in.readParcelable(RealmCheckList.class.getClassLoader());
		this.id = in.readLong();
	}
	public static final Creator<TaskPost> CREATOR = new Creator<TaskPost>() {
		@Override
		public TaskPost createFromParcel(Parcel source) { return new TaskPost(source); }
		@Override
		public TaskPost[] newArray(int size) { return new TaskPost[size]; }
	};

	@Override
	public void init()
	{
		// Leaves an existing task untouched, so a TaskPost built with TaskPost(Task) keeps the
		// given task.
		if (task == null)
			task = new Task();
	}

	//endregion

	//region methods (special)
	public boolean hasInformationToSend()
	{
		// True when any scalar value on task is non-null, or when any of the follower,
		// prerequisite or document lists holds at least one item. Dates, the repetition rule and
		// assignments do not count here.
		return
			this.isOn_going() != null ||
			this.getTitle() != null ||
			this.getIsUrgent() != null ||
			this.getType_id() != null ||
			this.getBoard_id() != null ||
			this.getProject_id() != null ||
			this.getTeam_id() != null ||
			this.getTag_list() != null ||
			this.getDescription() != null ||
			this.getWorkflow_id() != null ||
			(this.getFollower_ids() != null && !this.getFollower_ids().isEmpty()) ||
			(this.getPreloaded_prereqs() != null && !this.getPreloaded_prereqs().isEmpty()) ||
			(this.getDocuments() != null && !this.getDocuments().isEmpty());
	}
	//endregion

	//region other class implementations
	@Override
	public int describeContents() { return 0; }
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The order here must match the private Parcel constructor field by field: documents go as
		// a typed list and the id goes last.
		dest.writeParcelable(this.task, flags);
		dest.writeParcelable(this.modelType, flags);
		dest.writeParcelable(this.modelBoard, flags);
		dest.writeParcelable(this.modelProject, flags);
		dest.writeParcelable(this.modelUserTeam, flags);
		dest.writeTypedList(this.modelDocuments);
		dest.writeParcelable(this.modelWorkflow, flags);
		dest.writeParcelable(this.modelCheckList, flags);
		dest.writeLong(this.id);
	}
	//endregion
}
