/*
 * Decides whether a user may perform a named action on a task, using one stored permission record
 * that holds scoped rules and a table of rank levels. Each checkPermission overload reloads the
 * record if it is invalid, then compares the level the task's state requires (getTaskStatusLevel)
 * with the level of the user's rank (getUserLevel via getUserRank). It then requires a network
 * connection, and finally evaluates the action's extra dependency tags in checkExtraDependency.
 * The user field is shared state across these calls: one overload sets it, other paths fill it
 * from Session, and it is kept afterwards. The RealmAssignee overloads read closed and working
 * state from one assignment instead of from the task, and recognise fewer tags.
 */
package com.brivinia.runrunit.model

import android.os.Parcel
import android.os.Parcelable
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.model.helper.PermissionCheck
import com.brivinia.runrunit.model.realm.RealmAssignee
import com.brivinia.runrunit.model.realm.RealmRuleSubPermission
import com.brivinia.runrunit.model.realm.RealmString
import com.brivinia.runrunit.model.realm.RealmTaskPermission
import com.brivinia.runrunit.model.realm.RealmTaskPermissionLevel
import com.brivinia.runrunit.utils.Session
import com.brivinia.runrunit.utils.Utils
import io.realm.RealmList

/**
 * The no-argument constructor is private, so instances come from the boolean constructor, create()
 * or a Parcel.
 */
class TaskPermissions private constructor() : Model<RealmTaskPermission>(RealmTaskPermission::class.java), Parcelable {

    /**
     * Set by the four-argument checkPermission, or filled lazily from Session by getUserRank and
     * by the self_assignee and only_evaluator tags. It is never cleared, so later checks on the
     * same instance reuse whichever user was stored first.
     */
    private var user: User? = null

    override fun getUuid(): String? {
        return null
    }

    /**
     * With false the wrapper stays empty. With true it loads the first stored record, and only
     * when none is found does it pass the record type to request.
     */
    constructor(findFirst: Boolean) : this() {
        if (!findFirst) {
            return
        }

        this.findFirst()

        if (model != null) {
            return
        }

        request(RealmTaskPermission::class.java)
    }

    /**
     * Wraps an already built record; used by create().
     */
    private constructor(permission: RealmTaskPermission) : this() {
        model = permission
    }

    override fun doSave(model: RealmTaskPermission) {

    }

    /**
     * Stores the given user before delegating, so this user also applies to later calls that do
     * not pass one.
     */
    fun checkPermission(action: String, task: Task, user: User, scope: String): PermissionCheck {
        this.user = user

        return checkPermission(action, task, scope)
    }

    /**
     * The steps run in a fixed order: record, level, network, extra dependencies. When no valid
     * record can be loaded, a PermissionCheck is returned without setting can or reason.
     */
    fun checkPermission(action: String, task: Task, scope: String): PermissionCheck {
        val permissionCheck = PermissionCheck()

        // A stale or missing record is reloaded once; if it is still invalid, the check stops at
        // the next step.
        if (!isValid) {
            model = findFirst()
        }

        if (!isValid) {
            return permissionCheck
        }

        // Example: a rule requires 20 and the user's rank matches levels.fifteen, so 15 < 20 and
        // the check fails with "no_assignees". A rank matching levels.twenty would pass on to the
        // network check.
        val requiredLevel = getTaskStatusLevel(action, task, scope)
        var currentLevel = getUserLevel(task)

        if (currentLevel < requiredLevel) {
            permissionCheck.can = false
            permissionCheck.reason = "no_assignees"

            return permissionCheck
        }

        val runRunitApplication = RunRunitApplication.getInstance()

        // Connectivity is only tested after the level passes, so an offline user without enough
        // level gets "no_assignees", not "no_connection".
        if (!runRunitApplication.isNetworkAvailable) {
            permissionCheck.can = false
            permissionCheck.reason = "no_connection"

            return permissionCheck
        }

        return checkExtraDependency(action, task)
    }

    /**
     * The default 1000 is above the highest value getUserLevel returns (40), so an invalid task, a
     * missing rule or a null state field always makes the level comparison fail.
     */
    private fun getTaskStatusLevel(action: String, task: Task, scope: String): Int {
        val level = 1000

        if (!task.isValid) {
            return level
        }

        val rules = model.rules

        // The first permission named after the action in a rule of the scope decides the level
        rules.forEach { item ->
            if (item.scope != scope) {
                return@forEach
            }

            val permission = item.permissions.firstOrNull { it.name == action } ?: return@forEach

            val state: RealmRuleSubPermission = permission.state

            // State is picked in priority order: backlog, closed, working on, otherwise paused. A
            // task that is both backlog and closed uses the backlog value.
            if (task.model != null && task.model.isValid && task.isBacklog) {
                return state.backlog?.toInt() ?: level
            }

            if (task.model != null && task.model.isValid && task.isClosed) {
                return state.closed?.toInt() ?: level
            }

            if (task.model != null && task.model.isValid && task.isWorkingOn) {
                return state.playing?.toInt() ?: level
            }

            // Also reached when the task model is null or invalid, so such tasks use the paused
            // level.
            return state.paused?.toInt() ?: level
        }

        return level
    }

    /**
     * Compares the rank string with the strings stored in the record's level table, from forty
     * down to five. The first match wins, so a rank stored in two fields gets the higher number.
     * Any exception, such as a missing level table, is logged and yields 0.
     */
    private fun getUserLevel(task: Task): Int {
        var level = 0

        try {
            val userRank = getUserRank(task)
            val levels: RealmTaskPermissionLevel = model.levels

            level = if (userRank == levels.forty) {
                40
            } else if (userRank == levels.thirty) {
                30
            } else if (userRank == levels.twenty) {
                20
            } else if (userRank == levels.fifteen) {
                15
            } else if (userRank == levels.ten) {
                10
            } else if (userRank == levels.five) {
                5
            } else {
                0
            }
        } catch (e: Exception) {
            Utils.logException(TaskPermissions::class.java.simpleName + ":getUserLevel()", e)
        }

        return level
    }

    /**
     * Returns the first role that matches, in this order: assignee, admin, owner_or_leader,
     * teammate, following, auditor; otherwise an empty rank. An invalid task always gives an empty
     * rank.
     */
    private fun getUserRank(task: Task): String {
        if (!task.isValid) {
            return ""
        }

        var userRank: String

        // Without a loaded user, the session user is taken so that the rank describes the current
        // user.
        if (user == null || user?.model == null) {
            user = Session.getInstance().userNewInstance
        }

        // A valid user with no model, or with an empty id, has no rank.
        if (user != null && user!!.isValid) {
            if (user!!.model == null) {
                return ""
            }

            if (user!!.id == null || user!!.id.isEmpty()) {
                return ""
            }
        }

        if (user != null && user!!.isValid) {
            if (task.isAssignee(user)) {
                return "assignee"
            }

            if (userIsMasterOrManager) {
                return "admin"
            }

            if (task.isOwnerOrLeader(user)) {
                return "owner_or_leader"
            }

            if (task.hasUserInCurrentAssignmentsTeams(user)) {
                return "teammate"
            }

            if (task.isEligibleToViewTask(user)) {
                return "following"
            }

            userRank = if (task.isEligibleToAuditor(user)) "auditor" else ""

            return userRank
        }

        // Used when the user is null or invalid: this branch has no teammate or following ranks,
        // and isAuthorizedUser also yields owner_or_leader.
        userRank =
            if (task.isAssignee(user)) {
                "assignee"
            } else if (userIsMasterOrManager) {
                "admin"
            } else if (userIsMasterOrManager || task.isOwnerOrLeader(user) || task.isAssignee(user) || task.isAuthorizedUser(
                    user
                )
            ) {
                "owner_or_leader"
            } else if (task.isEligibleToAuditor(user)) {
                "auditor"
            } else {
                ""
            }

        return userRank
    }

    /**
     * The admin rank rests only on the user's master or manager flag.
     */
    private val userIsMasterOrManager: Boolean
        get() = user!!.isMaster || user!!.isManager

    /**
     * Unlike the level lookup, the rule scope is ignored here. Within each rule, only the first
     * permission named after the action is used.
     */
    private fun checkExtraDependency(action: String, task: Task): PermissionCheck {
        val permissionCheck = PermissionCheck()
        // Starts empty, so a pass with no tag that sets a reason reports an empty reason.
        var reason = ""
        var permissions = RealmList<RealmString>()

        // The last rule holding a permission for the action supplies the extra dependencies
        model.rules.forEach outerLoop@ { item ->
            item.permissions.forEach { permission ->
                if (permission.name != action) {
                    return@forEach
                }

                permissions = permission.extraDependency

                return@outerLoop
            }
        }

        // An action with no extra dependencies is allowed.
        if (permissions.isEmpty()) {
            permissionCheck.can = true
            permissionCheck.reason = reason

            return permissionCheck
        }

        var can = true

        // Tags run in stored order, and after the first failure the remaining tags are skipped. A
        // passing tag may still leave its reason behind. Example: [backlog, single_assignee] on a
        // backlog task with two assignees gives can false with reason "backlog".
        permissions.forEach outerLoop@ { extraDependency ->
            if (!can) {
                return@outerLoop
            }

            // An invalid task skips every tag, so can stays true.
            if (!task.isValid) {
                return@outerLoop
            }

            when (extraDependency.`val`) {
                "backlog" -> {
                    reason = "backlog"
                    can = task.isBacklog
                }
                "single_assignee" -> can = task.isSingleAssignee
                "multiple_assignments" -> can = task.isMultipleAssignments
                "no_estimates" -> {
                    // A null estimate list leaves can unchanged; with a list, zero or one estimate
                    // passes and two or more fail.
                    val estimate = task.estimates

                    if (estimate != null) {
                        reason = "no_estimates"
                        can = estimate.size <= 1
                    }
                }
                "allow_others_to_estimate" -> {
                    reason = "allow_others_to_estimate"

                    val userRank = getUserRank(task)
                    val company = EnterpriseConfiguration(true)
                    val isAllowOtherUsersToEstimate = company.isAllowOtherInvolvedEstimateEffortInTasks

                    // Passes for admins and assignees whatever the company setting, and for
                    // everyone else only when the enterprise configuration allows others to
                    // estimate.
                    can = userRank == "admin" || userRank == "assignee" || isAllowOtherUsersToEstimate
                }
                "assignee" -> can = task.isAssignee(user)
                "task_teammate" -> can = task.hasUserInCurrentAssignmentsTeams(user)
                "pending_evaluation" -> {
                    // Passes only while an evaluator is set and no approval answer is stored yet.
                    can = (!task.currentEvaluatorId.isNullOrEmpty()
                            && (task.approved.isNullOrEmpty()))

                    if (!can) {
                        reason = "pending_evaluation"
                    }
                }
                "no_pending_evaluation" -> {
                    // Passes only when neither an evaluator nor an approval answer is stored.
                    can = (task.currentEvaluatorId.isNullOrEmpty()
                            && task.approved.isNullOrEmpty())

                    if (!can) {
                        reason = "no_pending_evaluation"
                    }
                }
                "no_open_prereqs" -> {
                    // Each prerequisite overwrites can, and the first open one ends this tag with
                    // can false, so the remaining tags are skipped. A null list leaves can
                    // unchanged.
                    val prerequisites = task.prerequisites

                    if (prerequisites != null) {
                        reason = "no_open_prereqs"

                        prerequisites.forEach { prerequisite ->
                            can = prerequisite.isClosed
                            if (!can) {
                                return@outerLoop
                            }
                        }
                    }
                }
                "self_assignee" -> {
                    // Falls back first to the session user, then to a User built from the session
                    // user's id.
                    if (user == null) {
                        user = Session.getInstance().sessionUser
                    }

                    if (user == null || user?.model == null) {
                        user = User(Session.getInstance().sessionUser.id, "id")
                    }

                    // Only the first assignment is compared
                    can = when {
                        user!!.model == null -> false
                        task.assignments.firstOrNull()?.let { it.assignee_id == user!!.id } == true -> true
                        else -> false
                    }
                }
                "only_evaluator" -> {
                    if (user == null) {
                        user = Session.getInstance().sessionUser
                    }

                    if (user == null || user?.model == null) {
                        user = User(Session.getInstance().sessionUser.id, "id")
                    }

                    can = when {
                        user!!.model == null -> false
                        // Passes only when the stored user's id equals the task's current
                        // evaluator id; an empty evaluator id always fails.
                        !task.currentEvaluatorId.isNullOrEmpty() && task.currentEvaluatorId == user!!.id -> true
                        else -> {
                            reason = "only_evaluator"
                            false
                        }
                    }
                }
                "evaluation_approved_if_requested" -> {
                    // No evaluator means nothing was requested, so it passes. An evaluator with no
                    // answer fails as still pending, and an answer that parses to false fails as
                    // "task_rejected".
                    can = if (task.currentEvaluatorId.isNullOrEmpty()
                    ) {
                        true
                    } else when {
                        task.approved.isNullOrEmpty() -> {
                            reason = "evaluation_approved_if_requested"
                            false
                        }
                        !Utils.parseBoolean(task.approved) -> {
                            reason = "task_rejected"
                            false
                        }
                        else -> true
                    }
                }
                "no_workflow" -> can = !task.hasWorkflow()
                "not_ongoing" -> can = !task.isOnGoing
            }
        }

        permissionCheck.can = can
        permissionCheck.reason = reason

        return permissionCheck
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written as user, model, type, extraParams; the Parcel constructor must read
     * them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(user, flags)
        dest.writeParcelable(model, flags)
        dest.writeSerializable(type)
        dest.writeSerializable(extraParams)
    }

    private constructor(parcel: Parcel) : this() {
        user = parcel.readParcelable(User::class.java.classLoader)
        model = parcel.readParcelable(RealmTaskPermission::class.java.classLoader)
        type = parcel.readSerializable() as Class<RealmTaskPermission>
        extraParams = parcel.readSerializable() as HashMap<String, Any>
    }

    /**
     * Same sequence as the task-only overload, but the required level and the self_assignee test
     * use the given assignment.
     */
    fun checkPermission(action: String, assignee: RealmAssignee, task: Task, scope: String): PermissionCheck {
        val permissionCheck = PermissionCheck()

        if (!isValid) {
            model = findFirst()
        }

        if (!isValid) {
            return permissionCheck
        }

        val requiredLevel = getTaskStatusLevel(action, assignee, task, scope)
        val currentLevel = getUserLevel(task)

        if (currentLevel < requiredLevel) {
            permissionCheck.can = false
            permissionCheck.reason = "no_assignees"

            return permissionCheck
        }

        val runRunitApplication = RunRunitApplication.getInstance()

        if (!runRunitApplication.isNetworkAvailable) {
            permissionCheck.can = false
            permissionCheck.reason = "no_connection"

            return permissionCheck
        }

        return checkExtraDependency(action, assignee, task)
    }

    /**
     * Unlike the task-only version, this one has no invalid-task skip and no single_assignee,
     * multiple_assignments, assignee, task_teammate, no_workflow or not_ongoing tags. A tag it
     * does not recognise leaves can as it is.
     */
    private fun checkExtraDependency(action: String, assignee: RealmAssignee, task: Task): PermissionCheck {
        val permissionCheck = PermissionCheck()
        var reason = ""
        var permissions = RealmList<RealmString>()

        model.rules.forEach outerLoop@ { item ->
            item.permissions.forEach { permission ->
                if (permission.name != action) {
                    return@forEach
                }

                permissions = permission.extraDependency

                return@outerLoop
            }
        }

        if (permissions.isEmpty()) {
            permissionCheck.can = true
            permissionCheck.reason = reason

            return permissionCheck
        }

        var can = true

        permissions.forEach outerLoop@ { extraDependency ->
            if (!can) {
                return@outerLoop
            }

            when (extraDependency.`val`) {
                "backlog" -> {
                    reason = "backlog"
                    can = task.isBacklog
                }
                "allow_others_to_estimate" -> {
                    reason = "allow_others_to_estimate"

                    val userRank = getUserRank(task)
                    val company = EnterpriseConfiguration(true)
                    val isAllowOtherUsersToEstimate = company.isAllowOtherInvolvedEstimateEffortInTasks

                    can = userRank == "admin" || userRank == "assignee" || isAllowOtherUsersToEstimate
                }
                "no_estimates" -> {
                    val estimate = task.estimates

                    if (estimate != null) {
                        reason = "no_estimates"
                        can = estimate.size <= 1
                    }
                }
                "pending_evaluation" -> {
                    can = (!task.currentEvaluatorId.isNullOrEmpty()
                            && task.approved.isNullOrEmpty())

                    if (!can) {
                        reason = "pending_evaluation"
                    }
                }
                "no_pending_evaluation" -> {
                    can = (task.currentEvaluatorId.isNullOrEmpty()
                            && task.approved.isNullOrEmpty())

                    if (!can) {
                        reason = "no_pending_evaluation"
                    }
                }
                "no_open_prereqs" -> {
                    val prerequisites = task.prerequisites

                    if (prerequisites != null) {
                        reason = "no_open_prereqs"

                        prerequisites.forEach { prerequisite ->
                            can = prerequisite.isClosed
                            if (!can) {
                                return@outerLoop
                            }
                        }
                    }
                }
                "self_assignee" -> {
                    if (user == null) {
                        user = Session.getInstance().sessionUser
                    }

                    if (user == null || user?.model == null) {
                        user = User(Session.getInstance().sessionUser.id, "id")
                    }

                    can = when {
                        user!!.model == null -> false
                        // Compares the given assignment's assignee id, not the task's first
                        // assignment.
                        assignee.assignee_id == user!!.id -> true
                        else -> false
                    }
                }
                "only_evaluator" -> {
                    if (user == null) {
                        user = Session.getInstance().sessionUser
                    }

                    if (user == null || user?.model == null) {
                        user = User(Session.getInstance().sessionUser.id, "id")
                    }

                    can = when {
                        user!!.model == null -> false
                        !task.currentEvaluatorId.isNullOrEmpty() && task.currentEvaluatorId == user!!.id -> true
                        else -> {
                            reason = "only_evaluator"
                            false
                        }
                    }
                }
                "evaluation_approved_if_requested" -> {
                    can = if (task.currentEvaluatorId.isNullOrEmpty()
                    ) {
                        true
                    } else when {
                        task.approved.isNullOrEmpty() -> {
                            reason = "evaluation_approved_if_requested"
                            false
                        }
                        !Utils.parseBoolean(task.approved) -> {
                            reason = "task_rejected"
                            false
                        }
                        else -> true
                    }
                }
            }
        }

        permissionCheck.can = can
        permissionCheck.reason = reason

        return permissionCheck
    }

    /**
     * No task validity check is made. Backlog state is read from the task, while closed and
     * working state come from the given assignment; an invalid assignment falls through to paused.
     */
    private fun getTaskStatusLevel(action: String, assignee: RealmAssignee, task: Task, scope: String): Int {
        val level = 1000

        val rules = model.rules

        rules.forEach { item ->
            if (item.scope != scope) {
                return@forEach
            }

            val permission = item.permissions.firstOrNull { it.name == action } ?: return@forEach

            val state: RealmRuleSubPermission = permission.state

            if (task.model != null && task.model.isValid && task.isBacklog) {
                return state.backlog?.toInt() ?: level
            }

            return if (assignee.isValid && assignee.isIs_closed) {
                state.closed?.toInt() ?: level
            } else if (assignee.isValid && assignee.isIs_working_on) {
                state.playing?.toInt() ?: level
            } else {
                state.paused?.toInt() ?: level
            }
        }

        return level
    }

    companion object {

        /**
         * Builds a new record through Model.create and wraps it with the private record
         * constructor.
         */
        fun create(): TaskPermissions {
            return TaskPermissions(Model.create(RealmTaskPermission()) as RealmTaskPermission)
        }

        /**
         * Exposed as a static field so the platform can rebuild instances through the Parcel
         * constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TaskPermissions?> = object : Parcelable.Creator<TaskPermissions?> {
            override fun createFromParcel(source: Parcel): TaskPermissions {
                return TaskPermissions(source)
            }

            override fun newArray(size: Int): Array<TaskPermissions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
