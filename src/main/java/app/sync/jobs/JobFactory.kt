/*
 * Turns a model class name into a new sync job. The string is compared, ignoring case, with the
 * simple name of each Realm model class in turn, and the first equal one decides which SyncJob
 * subclass is built. A null, empty or unmatched name yields null, so callers must handle a missing
 * job. Every call builds a new instance, so callers never share job state through this factory.
 */
package app.sync.jobs

import app.queue.SyncJob
import com.brivinia.runrunit.model.realm.RealmAppMetaData
import com.brivinia.runrunit.model.realm.RealmAttachment
import com.brivinia.runrunit.model.realm.RealmCheckList
import com.brivinia.runrunit.model.realm.RealmCheckListItem
import com.brivinia.runrunit.model.realm.RealmClient
import com.brivinia.runrunit.model.realm.RealmComment
import com.brivinia.runrunit.model.realm.RealmEnterprise
import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration
import com.brivinia.runrunit.model.realm.RealmExtraCost
import com.brivinia.runrunit.model.realm.RealmFeature
import com.brivinia.runrunit.model.realm.RealmHolidays
import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod
import com.brivinia.runrunit.model.realm.RealmNotificationSettings
import com.brivinia.runrunit.model.realm.RealmProject
import com.brivinia.runrunit.model.realm.RealmProjectGroup
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup
import com.brivinia.runrunit.model.realm.RealmRRating
import com.brivinia.runrunit.model.realm.RealmRRatingUserChart
import com.brivinia.runrunit.model.realm.RealmRepetitionRule
import com.brivinia.runrunit.model.realm.RealmTag
import com.brivinia.runrunit.model.realm.RealmTask
import com.brivinia.runrunit.model.realm.RealmTaskBoard
import com.brivinia.runrunit.model.realm.RealmTaskDescription
import com.brivinia.runrunit.model.realm.RealmTaskPermission
import com.brivinia.runrunit.model.realm.RealmTaskStatus
import com.brivinia.runrunit.model.realm.RealmTaskType
import com.brivinia.runrunit.model.realm.RealmTaskUrgency
import com.brivinia.runrunit.model.realm.RealmTeam
import com.brivinia.runrunit.model.realm.RealmTeamAuthorization
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics
import com.brivinia.runrunit.model.realm.RealmTermAndConditions
import com.brivinia.runrunit.model.realm.RealmToken
import com.brivinia.runrunit.model.realm.RealmUnseenActivities
import com.brivinia.runrunit.model.realm.RealmUser
import com.brivinia.runrunit.model.realm.RealmUserMondayMetrics
import com.brivinia.runrunit.model.realm.RealmWorkPeriod
import com.brivinia.runrunit.model.realm.RealmWorkflow

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class JobFactory {
    /**
     * Matching is on the whole name, using equals with ignoreCase true. On the JVM this delegates
     * to String.equalsIgnoreCase and so does not depend on the device locale. For example,
     * createJob("realmtask") matches only RealmTask and returns TaskSyncJob.
     */
    fun createJob(modelClass:String?):SyncJob?{
        // A blank name such as " " is not empty, so it passes this check, falls through every
        // branch and reaches the final null.
        if(modelClass.isNullOrEmpty()){
            return null
        }else if(modelClass.equals(RealmClient::class.java.simpleName,true)){
            // The job classes use several suffixes (Sync, Job, SyncTask, SyncJob), so the pairing
            // with each model cannot be derived from the names and is kept by hand in this chain.
            return ClientSync()
        }else if(modelClass.equals(RealmProject::class.java.simpleName,true)){
            return ProjectJob()
        }else if(modelClass.equals(RealmTeamAuthorization::class.java.simpleName,true)){
            return TeamAuthorizationSyncTask()
        }else if(modelClass.equals(RealmProjectGroup::class.java.simpleName,true)){
            return ProjectGroupJob()
        }else if(modelClass.equals(RealmProjectSubGroup::class.java.simpleName,true)){
            return ProjectSubGroupJob()
        }else if(modelClass.equals(RealmExtraCost::class.java.simpleName,true)){
            return ExtraCostJob()
        }else if(modelClass.equals(RealmTask::class.java.simpleName,true)){
            // Because equality is exact, RealmTask does not catch RealmTaskUrgency,
            // RealmTaskDescription or the other RealmTask-prefixed names. The order of these
            // branches therefore never changes the result.
            return TaskSyncJob()
        }else if(modelClass.equals(RealmComment::class.java.simpleName,true)){
            return CommentSyncTask()
        }else if(modelClass.equals(RealmTaskUrgency::class.java.simpleName,true)){
            return TaskUrgencySync()
        }else if(modelClass.equals(RealmTaskDescription::class.java.simpleName,true)){
            return TaskDescriptionJob()
        } else if(modelClass.equals(RealmUser::class.java.simpleName,true)){
            return UserJob()
        }else if(modelClass.equals(RealmEnterprise::class.java.simpleName,true)){
            return EnterpriseJob()
        }else if(modelClass.equals(RealmEnterpriseConfiguration::class.java.simpleName,true)){
            return EnterpriseConfigurationJob()
        }else if(modelClass.equals(RealmToken::class.java.simpleName,true)){
            // RealmToken is paired with AuthJob, one of the pairs whose names share no stem, so
            // searching for the model name will not find this job.
            return AuthJob()
        }else if(modelClass.equals(RealmTeam::class.java.simpleName,true)){
            return TeamJob()
        }else if(modelClass.equals(RealmWorkflow::class.java.simpleName,true)){
            return WorkflowJob()
        }else if(modelClass.equals(RealmUserMondayMetrics::class.java.simpleName,true)){
            // RealmUserMondayMetrics and RealmTeamMondayMetrics differ only in their middle word
            // and lead to two separate jobs.
            return UserMondayMetricsJob()
        }else if(modelClass.equals(RealmTeamMondayMetrics::class.java.simpleName,true)){
            return MondayMetricsJob()
        }else if(modelClass.equals(RealmTaskPermission::class.java.simpleName,true)){
            return TaskPermissionJob()
        }else if(modelClass.equals(RealmTaskType::class.java.simpleName,true)){
            return TaskTypeSync()
        }else if(modelClass.equals(RealmTaskBoard::class.java.simpleName,true)){
            return TaskBoardJob()
        }else if(modelClass.equals(RealmTaskStatus::class.java.simpleName,true)){
            return TaskStatusJob()
        }else if(modelClass.equals(RealmFeature::class.java.simpleName,true)){
            return FeatureSyncJob()
        }else if(modelClass.equals(RealmHolidays::class.java.simpleName,true)){
            return HolidayJob()
        }else if(modelClass.equals(RealmAttachment::class.java.simpleName,true)){
            return AttachmentSync()
        }else if(modelClass.equals(RealmTag::class.java.simpleName,true)){
            return TagJob()
        }else if(modelClass.equals(RealmCheckList::class.java.simpleName,true)){
            return CheckListSync()
        }else if(modelClass.equals(RealmCheckListItem::class.java.simpleName,true)){
            return CheckListItemJob()
        }else if(modelClass.equals(RealmUnseenActivities::class.java.simpleName,true)){
            return UnseenActivitiesJob()
        }else if(modelClass.equals(RealmNotificationSettings::class.java.simpleName,true)){
            return NotificationSettingsJob()
        }else if(modelClass.equals(RealmTermAndConditions::class.java.simpleName,true)){
            // The match uses the model's spelling, RealmTermAndConditions. So
            // "RealmTermsAndConditions", with the job's plural, returns null instead of
            // TermsAndConditionsJob.
            return TermsAndConditionsJob()
        }else if(modelClass.equals(RealmRepetitionRule::class.java.simpleName,true)){
            return RepetitionRuleJob()
        }else if(modelClass.equals(RealmWorkPeriod::class.java.simpleName,true)){
            return WorkPeriodJob()
        }else if(modelClass.equals(RealmManualWorkPeriod::class.java.simpleName,true)){
            return ManualWorkPeriodJob()
        }else if(modelClass.equals(RealmRRating::class.java.simpleName,true)){
            return RRatingJob()
        }else if(modelClass.equals(RealmRRatingUserChart::class.java.simpleName,true)){
            // "RealmRRatingUserChart" reaches this branch even though RealmRRating is tested
            // first, since a prefix alone never counts as equal.
            return RRatingUserChartJob()
        }else if(modelClass.equals(RealmAppMetaData::class.java.simpleName,true)){
            // This is the last case. A new model needs its own branch before the final return, or
            // createJob yields null for it.
            return AppMetaDataJob()
        }
        // Reached by any non-empty name that matches no model, such as a misspelling or a model
        // with no sync job. Callers get null rather than an exception.
        return null
    }
}
