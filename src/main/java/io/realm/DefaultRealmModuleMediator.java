/*
 * Routes the model-specific persistence calls of the RealmProxyMediator contract to a per-model
 * handler class. copyOrUpdate, createDetachedCopy and updateEmbeddedObject first turn an object
 * into a model class. The other dispatch methods receive the Class directly. All of them then walk
 * the same 84 exact-equality tests in the same order and forward to a static method or constructor
 * of the paired handler. The static modelClasses set is the only state kept here, and it is fixed
 * once the class initializer finishes. newInstance also fills the object context from
 * BaseRealm.objectContext before building a handler, and calls back on that context in a finally
 * block.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.ChartColors;
import com.brivinia.runrunit.model.realm.RealmApiAssignee;
import com.brivinia.runrunit.model.realm.RealmAppMetaData;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.model.realm.RealmAttachmentDocument;
import com.brivinia.runrunit.model.realm.RealmAttachmentFields;
import com.brivinia.runrunit.model.realm.RealmBoardPermission;
import com.brivinia.runrunit.model.realm.RealmCapacity;
import com.brivinia.runrunit.model.realm.RealmCheckList;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.model.realm.RealmDocuments;
import com.brivinia.runrunit.model.realm.RealmEnterprise;
import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration;
import com.brivinia.runrunit.model.realm.RealmEnterprisePlan;
import com.brivinia.runrunit.model.realm.RealmExtraCost;
import com.brivinia.runrunit.model.realm.RealmFeature;
import com.brivinia.runrunit.model.realm.RealmFirstUseMobile;
import com.brivinia.runrunit.model.realm.RealmHolidays;
import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;
import com.brivinia.runrunit.model.realm.RealmMedia;
import com.brivinia.runrunit.model.realm.RealmMeta;
import com.brivinia.runrunit.model.realm.RealmNotification;
import com.brivinia.runrunit.model.realm.RealmNotificationData;
import com.brivinia.runrunit.model.realm.RealmNotificationEnterprise;
import com.brivinia.runrunit.model.realm.RealmNotificationSettings;
import com.brivinia.runrunit.model.realm.RealmNotificationTask;
import com.brivinia.runrunit.model.realm.RealmNotificationTeam;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmProjectDescription;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;
import com.brivinia.runrunit.model.realm.RealmRRating;
import com.brivinia.runrunit.model.realm.RealmRRatingBadge;
import com.brivinia.runrunit.model.realm.RealmRRatingBoard;
import com.brivinia.runrunit.model.realm.RealmRRatingLastIndicator;
import com.brivinia.runrunit.model.realm.RealmRRatingUserChart;
import com.brivinia.runrunit.model.realm.RealmRRatingUserChartData;
import com.brivinia.runrunit.model.realm.RealmReaction;
import com.brivinia.runrunit.model.realm.RealmRepetitionRule;
import com.brivinia.runrunit.model.realm.RealmResultTeam;
import com.brivinia.runrunit.model.realm.RealmResultUser;
import com.brivinia.runrunit.model.realm.RealmRulePermission;
import com.brivinia.runrunit.model.realm.RealmRuleSubPermission;
import com.brivinia.runrunit.model.realm.RealmSrc;
import com.brivinia.runrunit.model.realm.RealmString;
import com.brivinia.runrunit.model.realm.RealmSubNotification;
import com.brivinia.runrunit.model.realm.RealmTag;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTaskBoard;
import com.brivinia.runrunit.model.realm.RealmTaskDependencie;
import com.brivinia.runrunit.model.realm.RealmTaskDescription;
import com.brivinia.runrunit.model.realm.RealmTaskEstimate;
import com.brivinia.runrunit.model.realm.RealmTaskPermission;
import com.brivinia.runrunit.model.realm.RealmTaskPermissionLevel;
import com.brivinia.runrunit.model.realm.RealmTaskPermissionRule;
import com.brivinia.runrunit.model.realm.RealmTaskProjectType;
import com.brivinia.runrunit.model.realm.RealmTaskStatus;
import com.brivinia.runrunit.model.realm.RealmTaskType;
import com.brivinia.runrunit.model.realm.RealmTaskUrgency;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmTeamAuthorization;
import com.brivinia.runrunit.model.realm.RealmTeamLoad;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetricsSummary;
import com.brivinia.runrunit.model.realm.RealmTermAndConditions;
import com.brivinia.runrunit.model.realm.RealmTimeWorkedTeam;
import com.brivinia.runrunit.model.realm.RealmTimeWorkedUser;
import com.brivinia.runrunit.model.realm.RealmToken;
import com.brivinia.runrunit.model.realm.RealmUnseenActivities;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmUserMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmUserRateApp;
import com.brivinia.runrunit.model.realm.RealmUserShift;
import com.brivinia.runrunit.model.realm.RealmUserStatistics;
import com.brivinia.runrunit.model.realm.RealmUserSummary;
import com.brivinia.runrunit.model.realm.RealmUserTeamMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmVideoData;
import com.brivinia.runrunit.model.realm.RealmWorkPeriod;
import com.brivinia.runrunit.model.realm.RealmWorkflow;
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;

import app.metadata.repository.realm.model.RealmMetadata;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import app.realm.proxy.TeamMondayMetricsSummaryProxy;
import io.realm.RealmModel;
import app.realm.proxy.UserRateAppProxy;
import io.realm.ImportFlag;
import io.realm.Realm;

/**
 * Dispatcher over a fixed list of 84 model classes. Every method below tests its class argument
 * against that list with exact equals and ends by throwing the result of RealmProxyMediator.getMissingProxyClassException or getNotEmbeddedClassException. A class
 * added to modelClasses therefore needs a matching branch in copyOrUpdate, createColumnInfo, createDetachedCopy, getExpectedObjectSchemaInfoMap, getSimpleClassNameImpl, isEmbedded, newInstance and updateEmbeddedObject. Without
 * one, calls for it reach the final throw, or in getExpectedObjectSchemaInfoMap's case the map simply has no entry for it.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of every class this module handles. getModelClasses returns this same instance, so callers
     * share it and cannot change it.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The requested capacity of 84 is rounded up by the HashMap behind HashSet to a table of
        // 128 buckets. Its resize threshold is then 128 × 0.75 = 96, so all 84 adds below fit
        // without a rehash. More than 12 further classes would trigger one resize during class
        // initialization, which costs time but changes no result. Nothing in the code ties the
        // number 84 to the length of the list.
        Set<Class<? extends RealmModel>> set = new HashSet<>(84);
        // Insertion order has no effect on lookups or on iteration, because HashSet orders by
        // hash. The order that matters for speed is the chain of if tests in each method below,
        // which follows this same sequence. Adding a class that is already present returns false
        // and leaves the size unchanged. So a line repeated in place of a missing one would leave
        // 83 distinct classes, while the dispatch methods still test for all of them.
        set.add(RealmRRatingBoard.class);
        set.add(RealmTaskBoard.class);
        set.add(RealmExtraCost.class);
        set.add(RealmTask.class);
        set.add(RealmTaskDescription.class);
        set.add(RealmProjectSubGroup.class);
        set.add(RealmUserRateApp.class);
        set.add(RealmClient.class);
        set.add(RealmAttachmentFields.class);
        set.add(RealmManualWorkPeriod.class);
        set.add(RealmBoardPermission.class);
        set.add(RealmDocuments.class);
        set.add(RealmNotificationEnterprise.class);
        set.add(RealmHolidays.class);
        set.add(RealmComment.class);
        set.add(RealmApiAssignee.class);
        set.add(RealmUserShift.class);
        set.add(RealmTaskDependencie.class);
        set.add(RealmAssignee.class);
        set.add(RealmSrc.class);
        set.add(RealmTeamMondayMetricsSummary.class);
        set.add(RealmUserSummary.class);
        set.add(RealmRRatingUserChartData.class);
        set.add(RealmTaskPermissionLevel.class);
        set.add(RealmProject.class);
        set.add(RealmProjectDescription.class);
        set.add(RealmTag.class);
        set.add(RealmSubNotification.class);
        set.add(RealmTeamAuthorization.class);
        set.add(RealmTaskStatus.class);
        set.add(RealmTermAndConditions.class);
        set.add(RealmNotificationSettings.class);
        set.add(RealmAttachment.class);
        set.add(RealmProjectGroup.class);
        set.add(RealmTaskPermissionRule.class);
        set.add(RealmMedia.class);
        set.add(RealmFirstUseMobile.class);
        set.add(RealmEnterprise.class);
        set.add(RealmResultUser.class);
        set.add(RealmUser.class);
        set.add(RealmTaskType.class);
        set.add(RealmAttachmentDocument.class);
        set.add(RealmCheckListItem.class);
        set.add(RealmEnterpriseConfiguration.class);
        set.add(RealmUserTeamMondayMetrics.class);
        set.add(RealmResultTeam.class);
        set.add(RealmCheckList.class);
        set.add(RealmRepetitionRule.class);
        set.add(RealmUnseenActivities.class);
        set.add(RealmFeature.class);
        set.add(RealmRuleSubPermission.class);
        set.add(RealmTaskPermission.class);
        set.add(RealmRRatingUserChart.class);
        set.add(RealmRRating.class);
        set.add(RealmNotification.class);
        set.add(RealmMeta.class);
        set.add(RealmTaskProjectType.class);
        set.add(RealmReaction.class);
        set.add(RealmUserMondayMetrics.class);
        set.add(RealmWorkflowElement.class);
        set.add(RealmWorkPeriod.class);
        set.add(RealmUserStatistics.class);
        set.add(RealmTaskUrgency.class);
        set.add(RealmTimeWorkedTeam.class);
        set.add(RealmRulePermission.class);
        set.add(RealmEnterprisePlan.class);
        set.add(RealmCapacity.class);
        set.add(RealmTeamLoad.class);
        set.add(RealmTeamMondayMetrics.class);
        set.add(RealmString.class);
        set.add(RealmRRatingLastIndicator.class);
        set.add(RealmTaskEstimate.class);
        set.add(RealmNotificationTeam.class);
        set.add(RealmNotificationData.class);
        set.add(RealmTeam.class);
        set.add(RealmRRatingBadge.class);
        set.add(RealmVideoData.class);
        set.add(RealmWorkflow.class);
        set.add(RealmTimeWorkedUser.class);
        set.add(RealmNotificationTask.class);
        // This is the only listed class imported from outside
        // com.brivinia.runrunit.model.realm. It is handled through app_metadata_repository_realm_model_RealmMetadataRealmProxy.
        set.add(RealmMetadata.class);
        // RealmAppMetaData and the RealmMetadata entry above differ in package and in letter case,
        // "MetaData" against "Metadata". Class equality is by identity, so they are separate
        // members with separate handlers. Neither can be written in place of the other in any
        // dispatch method.
        set.add(RealmAppMetaData.class);
        set.add(RealmToken.class);
        // ChartColors is the last member and the only one whose simple name lacks the Realm
        // prefix. Membership is decided by the class object, not by its name, so the prefix is no
        // requirement for being listed or dispatched.
        set.add(ChartColors.class);
        // Wrapping the local set in Collections.unmodifiableSet makes add, remove and clear on
        // modelClasses throw UnsupportedOperationException. The wrapper is a view, not a copy, but
        // no reference to the local set is kept after this line, so the contents are fixed from
        // here on. Because this runs in the static initializer, the set is complete before
        // getModelClasses or any other reader can see the field.
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * Forwards obj to the matching handler's copyOrUpdate, together with the realm and the column
     * info that realm's schema holds for the model class. The update, cache and flags arguments go
     * on exactly as received. Whether a row is inserted, updated or taken from cache is decided
     * inside the handler, not here. A null obj fails with NullPointerException at getClass before
     * any test runs. The schema lookup happens only inside the matching branch, so an unlisted
     * class never touches realm.getSchema().
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An instance of RealmObjectProxy is treated as a subclass of its model class, so the parent class is
        // what gets matched. Any other object is matched by its own class. A subclass of a model
        // class that is not an RealmObjectProxy therefore matches nothing and reaches the final throw.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Each test is Class.equals, which for Class objects is identity. So at most one branch
        // can match, and the order of branches only changes how many comparisons run. An object
        // resolving to RealmRRatingBoard returns after 1 comparison, and ChartColors, the last
        // branch, needs 84. Any unlisted class runs all 84 and then reaches the throw.
        if (clazz.equals(RealmRRatingBoard.class)) {
            // The value from realm.getSchema().getColumnInfo is cast to this handler's nested ColumnInfo type; a different type
            // there throws ClassCastException. clazz.cast then checks at run time that the
            // returned object is an instance of the model class before the unchecked cast to E.
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.RatingBoardColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingBoard.class), (RealmRRatingBoard) obj, update, cache, flags));
        }
        // The nested column-info type differs between handlers: RatingBoardColumnInfo above,
        // RealmTaskBoardColumnInfo here, a nested class simply called ColumnInfo for RealmClient,
        // and SummaryColumnInfo for the TeamMondayMetricsSummary handler. A new branch must
        // therefore name the type its own handler's copyOrUpdate accepts, not copy a neighbouring
        // pattern. If the named type differs from the object the schema actually returns, the cast
        // throws ClassCastException at run time.
        if (clazz.equals(RealmTaskBoard.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy.RealmTaskBoardColumnInfo) realm.getSchema().getColumnInfo(RealmTaskBoard.class), (RealmTaskBoard) obj, update, cache, flags));
        }
        if (clazz.equals(RealmExtraCost.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy.RealmExtraCostColumnInfo) realm.getSchema().getColumnInfo(RealmExtraCost.class), (RealmExtraCost) obj, update, cache, flags));
        }
        // Worked example for the non-proxy path: an unmanaged new RealmTask() is not a
        // RealmObjectProxy, so clazz is RealmTask itself. The first 3 tests fail and this fourth
        // one matches. A RealmObjectProxy instance whose getClass().getSuperclass() is RealmTask
        // reaches this same branch. So both kinds of object share one handler call.
        if (clazz.equals(RealmTask.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskRealmProxy.RealmTaskColumnInfo) realm.getSchema().getColumnInfo(RealmTask.class), (RealmTask) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTaskDescription.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy.RealmTaskDescriptionColumnInfo) realm.getSchema().getColumnInfo(RealmTaskDescription.class), (RealmTaskDescription) obj, update, cache, flags));
        }
        if (clazz.equals(RealmProjectSubGroup.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.RealmProjectSubGroupColumnInfo) realm.getSchema().getColumnInfo(RealmProjectSubGroup.class), (RealmProjectSubGroup) obj, update, cache, flags));
        }
        if (clazz.equals(RealmUserRateApp.class)) {
            // This entry goes through UserRateAppProxy instead of a handler named after the model. It keeps the
            // same copyOrUpdate signature and nested ColumnInfo type, and RealmUserRateApp must stay paired with UserRateAppProxy in
            // every method of this class.
            return (E) clazz.cast(UserRateAppProxy.copyOrUpdate(realm, (UserRateAppProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmUserRateApp.class), (RealmUserRateApp) obj, update, cache, flags));
        }
        if (clazz.equals(RealmClient.class)) {
            // The qualified name RealmClientRealmProxy.ColumnInfo refers to the handler's nested
            // type, not to io.realm.internal.ColumnInfo imported at the top of this file. Inside
            // this class the bare name ColumnInfo always means the imported type, so the qualifier
            // cannot be dropped in a cast like this one. The same holds for RealmAssignee,
            // RealmProjectDescription, RealmCheckList and the other handlers whose nested type
            // carries the bare name.
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmClientRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmClientRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmClient.class), (RealmClient) obj, update, cache, flags));
        }
        if (clazz.equals(RealmAttachmentFields.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmAttachmentFields.class), (RealmAttachmentFields) obj, update, cache, flags));
        }
        // The update argument is forwarded untouched. This method never reads it and calls the
        // same handler method whether it is true or false. So any difference between inserting a
        // new row and updating an existing one lives entirely in the handler, and changing how
        // updates behave means changing the handler, not this dispatch.
        if (clazz.equals(RealmManualWorkPeriod.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy.RealmManualWorkPeriodColumnInfo) realm.getSchema().getColumnInfo(RealmManualWorkPeriod.class), (RealmManualWorkPeriod) obj, update, cache, flags));
        }
        if (clazz.equals(RealmBoardPermission.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy.RealmBoardPermissionColumnInfo) realm.getSchema().getColumnInfo(RealmBoardPermission.class), (RealmBoardPermission) obj, update, cache, flags));
        }
        if (clazz.equals(RealmDocuments.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy.RealmDocumentsColumnInfo) realm.getSchema().getColumnInfo(RealmDocuments.class), (RealmDocuments) obj, update, cache, flags));
        }
        // cache is passed on as the same Map object the caller supplied, not a copy. Any entry the
        // handler adds while copying this object stays in the caller's map after return. A caller
        // that reuses one map across several copyOrUpdate calls therefore hands each handler
        // whatever earlier calls left there.
        if (clazz.equals(RealmNotificationEnterprise.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy.RealmNotificationEnterpriseColumnInfo) realm.getSchema().getColumnInfo(RealmNotificationEnterprise.class), (RealmNotificationEnterprise) obj, update, cache, flags));
        }
        if (clazz.equals(RealmHolidays.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmHolidaysRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmHolidaysRealmProxy.RealmHolidaysColumnInfo) realm.getSchema().getColumnInfo(RealmHolidays.class), (RealmHolidays) obj, update, cache, flags));
        }
        if (clazz.equals(RealmComment.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.RealmCommentColumnInfo) realm.getSchema().getColumnInfo(RealmComment.class), (RealmComment) obj, update, cache, flags));
        }
        if (clazz.equals(RealmApiAssignee.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy.RealmApiAssigneeColumnInfo) realm.getSchema().getColumnInfo(RealmApiAssignee.class), (RealmApiAssignee) obj, update, cache, flags));
        }
        // flags is passed on as the same Set object, whether empty or not. This method neither
        // inspects it nor adds to it, so every ImportFlag reaches the handler exactly as the
        // caller gave it. An empty set is not replaced by any default here.
        if (clazz.equals(RealmUserShift.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy.RealmUserShiftColumnInfo) realm.getSchema().getColumnInfo(RealmUserShift.class), (RealmUserShift) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTaskDependencie.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskDependencieRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskDependencieRealmProxy.RealmTaskDependencieColumnInfo) realm.getSchema().getColumnInfo(RealmTaskDependencie.class), (RealmTaskDependencie) obj, update, cache, flags));
        }
        if (clazz.equals(RealmAssignee.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmAssignee.class), (RealmAssignee) obj, update, cache, flags));
        }
        // realm.getSchema() is called afresh on every dispatch, and the column info it returns is
        // not kept in any field of this class. Two calls for RealmSrc on different Realm instances
        // therefore each use the column info of their own realm. Nothing carries over from one
        // call to the next.
        if (clazz.equals(RealmSrc.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmSrcRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmSrcRealmProxy.RealmSrcColumnInfo) realm.getSchema().getColumnInfo(RealmSrc.class), (RealmSrc) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTeamMondayMetricsSummary.class)) {
            // This entry goes through TeamMondayMetricsSummaryProxy. RealmTeamMondayMetricsSummary must stay paired with TeamMondayMetricsSummaryProxy
            // in createColumnInfo, createDetachedCopy, getExpectedObjectSchemaInfoMap and newInstance as well.
            return (E) clazz.cast(TeamMondayMetricsSummaryProxy.copyOrUpdate(realm, (TeamMondayMetricsSummaryProxy.SummaryColumnInfo) realm.getSchema().getColumnInfo(RealmTeamMondayMetricsSummary.class), (RealmTeamMondayMetricsSummary) obj, update, cache, flags));
        }
        if (clazz.equals(RealmUserSummary.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy.RealmUserSummaryColumnInfo) realm.getSchema().getColumnInfo(RealmUserSummary.class), (RealmUserSummary) obj, update, cache, flags));
        }
        // Class.cast accepts null and returns it unchanged. If a handler's copyOrUpdate returned
        // null, this method would return null rather than throw. The cast rejects only a non-null
        // object that is not an instance of the matched model class.
        if (clazz.equals(RealmRRatingUserChartData.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingUserChartData.class), (RealmRRatingUserChartData) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTaskPermissionLevel.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy.RealmTaskPermissionLevelColumnInfo) realm.getSchema().getColumnInfo(RealmTaskPermissionLevel.class), (RealmTaskPermissionLevel) obj, update, cache, flags));
        }
        // RealmProject is the 25th test, so a call for it makes 24 failed comparisons first.
        // RealmProjectSubGroup is tested much earlier, 6th, because the chain keeps the static
        // block's order rather than any alphabetical or inheritance order. RealmProjectDescription
        // and RealmProjectGroup are likewise separate entries despite the shared prefix.
        if (clazz.equals(RealmProject.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.RealmProjectColumnInfo) realm.getSchema().getColumnInfo(RealmProject.class), (RealmProject) obj, update, cache, flags));
        }
        if (clazz.equals(RealmProjectDescription.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmProjectDescription.class), (RealmProjectDescription) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTag.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTagRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTagRealmProxy.RealmTagColumnInfo) realm.getSchema().getColumnInfo(RealmTag.class), (RealmTag) obj, update, cache, flags));
        }
        if (clazz.equals(RealmSubNotification.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class), (RealmSubNotification) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTeamAuthorization.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy.RealmTeamAuthorizationColumnInfo) realm.getSchema().getColumnInfo(RealmTeamAuthorization.class), (RealmTeamAuthorization) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTaskStatus.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo) realm.getSchema().getColumnInfo(RealmTaskStatus.class), (RealmTaskStatus) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTermAndConditions.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTermAndConditionsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTermAndConditionsRealmProxy.RealmTermAndConditionsColumnInfo) realm.getSchema().getColumnInfo(RealmTermAndConditions.class), (RealmTermAndConditions) obj, update, cache, flags));
        }
        if (clazz.equals(RealmNotificationSettings.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy.RealmNotificationSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmNotificationSettings.class), (RealmNotificationSettings) obj, update, cache, flags));
        }
        if (clazz.equals(RealmAttachment.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy.RealmAttachmentColumnInfo) realm.getSchema().getColumnInfo(RealmAttachment.class), (RealmAttachment) obj, update, cache, flags));
        }
        if (clazz.equals(RealmProjectGroup.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.RealmProjectGroupColumnInfo) realm.getSchema().getColumnInfo(RealmProjectGroup.class), (RealmProjectGroup) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTaskPermissionRule.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy.TaskPermissionRuleColumnInfo) realm.getSchema().getColumnInfo(RealmTaskPermissionRule.class), (RealmTaskPermissionRule) obj, update, cache, flags));
        }
        if (clazz.equals(RealmMedia.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmMediaRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmMediaRealmProxy.RealmMediaColumnInfo) realm.getSchema().getColumnInfo(RealmMedia.class), (RealmMedia) obj, update, cache, flags));
        }
        if (clazz.equals(RealmFirstUseMobile.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy.RealmFirstUseMobileColumnInfo) realm.getSchema().getColumnInfo(RealmFirstUseMobile.class), (RealmFirstUseMobile) obj, update, cache, flags));
        }
        if (clazz.equals(RealmEnterprise.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy.RealmEnterpriseColumnInfo) realm.getSchema().getColumnInfo(RealmEnterprise.class), (RealmEnterprise) obj, update, cache, flags));
        }
        if (clazz.equals(RealmResultUser.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy.RealmResultUserColumnInfo) realm.getSchema().getColumnInfo(RealmResultUser.class), (RealmResultUser) obj, update, cache, flags));
        }
        // The tests compare classes exactly, not with instanceof or isAssignableFrom. So this
        // RealmUser branch never catches RealmUserShift, RealmUserSummary, RealmUserStatistics or
        // any other class whose name starts the same way. Its position before or after them does
        // not matter for which branch matches. Moving a branch earlier only saves comparisons for
        // that one class.
        if (clazz.equals(RealmUser.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), (RealmUser) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTaskType.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.RealmTaskTypeColumnInfo) realm.getSchema().getColumnInfo(RealmTaskType.class), (RealmTaskType) obj, update, cache, flags));
        }
        if (clazz.equals(RealmAttachmentDocument.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.RealmAttachmentDocumentColumnInfo) realm.getSchema().getColumnInfo(RealmAttachmentDocument.class), (RealmAttachmentDocument) obj, update, cache, flags));
        }
        if (clazz.equals(RealmCheckListItem.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy.RealmCheckListItemColumnInfo) realm.getSchema().getColumnInfo(RealmCheckListItem.class), (RealmCheckListItem) obj, update, cache, flags));
        }
        if (clazz.equals(RealmEnterpriseConfiguration.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy.RealmEnterpriseConfigurationColumnInfo) realm.getSchema().getColumnInfo(RealmEnterpriseConfiguration.class), (RealmEnterpriseConfiguration) obj, update, cache, flags));
        }
        if (clazz.equals(RealmUserTeamMondayMetrics.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmUserTeamMondayMetrics.class), (RealmUserTeamMondayMetrics) obj, update, cache, flags));
        }
        if (clazz.equals(RealmResultTeam.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy.RealmResultTeamColumnInfo) realm.getSchema().getColumnInfo(RealmResultTeam.class), (RealmResultTeam) obj, update, cache, flags));
        }
        if (clazz.equals(RealmCheckList.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmCheckList.class), (RealmCheckList) obj, update, cache, flags));
        }
        if (clazz.equals(RealmRepetitionRule.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy.RealmRepetitionRuleColumnInfo) realm.getSchema().getColumnInfo(RealmRepetitionRule.class), (RealmRepetitionRule) obj, update, cache, flags));
        }
        if (clazz.equals(RealmUnseenActivities.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy.RealmUnseenActivitiesColumnInfo) realm.getSchema().getColumnInfo(RealmUnseenActivities.class), (RealmUnseenActivities) obj, update, cache, flags));
        }
        if (clazz.equals(RealmFeature.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy.RealmFeatureColumnInfo) realm.getSchema().getColumnInfo(RealmFeature.class), (RealmFeature) obj, update, cache, flags));
        }
        if (clazz.equals(RealmRuleSubPermission.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy.RealmRuleSubPermissionColumnInfo) realm.getSchema().getColumnInfo(RealmRuleSubPermission.class), (RealmRuleSubPermission) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTaskPermission.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy.TaskPermissionColumnInfo) realm.getSchema().getColumnInfo(RealmTaskPermission.class), (RealmTaskPermission) obj, update, cache, flags));
        }
        if (clazz.equals(RealmRRatingUserChart.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingUserChart.class), (RealmRRatingUserChart) obj, update, cache, flags));
        }
        if (clazz.equals(RealmRRating.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy.RealmRRatingColumnInfo) realm.getSchema().getColumnInfo(RealmRRating.class), (RealmRRating) obj, update, cache, flags));
        }
        if (clazz.equals(RealmNotification.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy.RealmNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmNotification.class), (RealmNotification) obj, update, cache, flags));
        }
        if (clazz.equals(RealmMeta.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.RealmMetaColumnInfo) realm.getSchema().getColumnInfo(RealmMeta.class), (RealmMeta) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTaskProjectType.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy.RealmTaskProjectTypeColumnInfo) realm.getSchema().getColumnInfo(RealmTaskProjectType.class), (RealmTaskProjectType) obj, update, cache, flags));
        }
        if (clazz.equals(RealmReaction.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmReactionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmReactionRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmReaction.class), (RealmReaction) obj, update, cache, flags));
        }
        if (clazz.equals(RealmUserMondayMetrics.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmUserMondayMetrics.class), (RealmUserMondayMetrics) obj, update, cache, flags));
        }
        if (clazz.equals(RealmWorkflowElement.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy.RealmWorkflowElementColumnInfo) realm.getSchema().getColumnInfo(RealmWorkflowElement.class), (RealmWorkflowElement) obj, update, cache, flags));
        }
        if (clazz.equals(RealmWorkPeriod.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmWorkPeriod.class), (RealmWorkPeriod) obj, update, cache, flags));
        }
        if (clazz.equals(RealmUserStatistics.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy.RealmUserStatisticsColumnInfo) realm.getSchema().getColumnInfo(RealmUserStatistics.class), (RealmUserStatistics) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTaskUrgency.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy.RealmTaskUrgencyColumnInfo) realm.getSchema().getColumnInfo(RealmTaskUrgency.class), (RealmTaskUrgency) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTimeWorkedTeam.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy.RealmTimeWorkedTeamColumnInfo) realm.getSchema().getColumnInfo(RealmTimeWorkedTeam.class), (RealmTimeWorkedTeam) obj, update, cache, flags));
        }
        if (clazz.equals(RealmRulePermission.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy.RealmRulePermissionColumnInfo) realm.getSchema().getColumnInfo(RealmRulePermission.class), (RealmRulePermission) obj, update, cache, flags));
        }
        if (clazz.equals(RealmEnterprisePlan.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmEnterprisePlan.class), (RealmEnterprisePlan) obj, update, cache, flags));
        }
        if (clazz.equals(RealmCapacity.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.RealmCapacityColumnInfo) realm.getSchema().getColumnInfo(RealmCapacity.class), (RealmCapacity) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTeamLoad.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy.RealmTeamLoadColumnInfo) realm.getSchema().getColumnInfo(RealmTeamLoad.class), (RealmTeamLoad) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTeamMondayMetrics.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy.RealmTeamMondayMetricsColumnInfo) realm.getSchema().getColumnInfo(RealmTeamMondayMetrics.class), (RealmTeamMondayMetrics) obj, update, cache, flags));
        }
        // The cast (RealmString) obj cannot fail here. clazz was just found equal to
        // RealmString.class, and clazz is either obj's own class or its direct superclass, so obj
        // is an instance of RealmString in both cases. The same reasoning holds in every branch:
        // the casts of obj are there for the compiler, not as run-time filters.
        if (clazz.equals(RealmString.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        }
        if (clazz.equals(RealmRRatingLastIndicator.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.RealmRRatingLastIndicatorColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingLastIndicator.class), (RealmRRatingLastIndicator) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTaskEstimate.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy.RealmTaskEstimateColumnInfo) realm.getSchema().getColumnInfo(RealmTaskEstimate.class), (RealmTaskEstimate) obj, update, cache, flags));
        }
        if (clazz.equals(RealmNotificationTeam.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy.RealmNotificationTeamColumnInfo) realm.getSchema().getColumnInfo(RealmNotificationTeam.class), (RealmNotificationTeam) obj, update, cache, flags));
        }
        if (clazz.equals(RealmNotificationData.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy.RealmNotificationDataColumnInfo) realm.getSchema().getColumnInfo(RealmNotificationData.class), (RealmNotificationData) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTeam.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(RealmTeam.class), (RealmTeam) obj, update, cache, flags));
        }
        if (clazz.equals(RealmRRatingBadge.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy.RealmRRatingBadgeColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingBadge.class), (RealmRRatingBadge) obj, update, cache, flags));
        }
        if (clazz.equals(RealmVideoData.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy.RealmVideoDataColumnInfo) realm.getSchema().getColumnInfo(RealmVideoData.class), (RealmVideoData) obj, update, cache, flags));
        }
        if (clazz.equals(RealmWorkflow.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmWorkflow.class), (RealmWorkflow) obj, update, cache, flags));
        }
        if (clazz.equals(RealmTimeWorkedUser.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy.RealmTimeWorkedUserColumnInfo) realm.getSchema().getColumnInfo(RealmTimeWorkedUser.class), (RealmTimeWorkedUser) obj, update, cache, flags));
        }
        if (clazz.equals(RealmNotificationTask.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy.RealmNotificationTaskColumnInfo) realm.getSchema().getColumnInfo(RealmNotificationTask.class), (RealmNotificationTask) obj, update, cache, flags));
        }
        // This handler's name carries the app_metadata_repository_realm_model prefix, matching the
        // package of the imported RealmMetadata rather than that of the other models. The test
        // compares against that one imported class, so another class also named RealmMetadata in a
        // different package would not match and would reach the throw. Its column info is looked
        // up under the same RealmMetadata.class key that appears in modelClasses and in
        // getExpectedObjectSchemaInfoMap.
        if (clazz.equals(RealmMetadata.class)) {
            return (E) clazz.cast(app_metadata_repository_realm_model_RealmMetadataRealmProxy.copyOrUpdate(realm, (app_metadata_repository_realm_model_RealmMetadataRealmProxy.RealmMetadataColumnInfo) realm.getSchema().getColumnInfo(RealmMetadata.class), (RealmMetadata) obj, update, cache, flags));
        }
        if (clazz.equals(RealmAppMetaData.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy.RealmAppMetaDataColumnInfo) realm.getSchema().getColumnInfo(RealmAppMetaData.class), (RealmAppMetaData) obj, update, cache, flags));
        }
        if (clazz.equals(RealmToken.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTokenRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTokenRealmProxy.RealmTokenColumnInfo) realm.getSchema().getColumnInfo(RealmToken.class), (RealmToken) obj, update, cache, flags));
        }
        // Last of the 84 branches: a call for ChartColors fails all 83 earlier tests before this
        // one. Each test is a single reference comparison, so the cost grows linearly with the
        // list. A class appended after this branch would be the slowest of all to dispatch.
        if (clazz.equals(ChartColors.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_ChartColorsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_ChartColorsRealmProxy.ChartColorsColumnInfo) realm.getSchema().getColumnInfo(ChartColors.class), (ChartColors) obj, update, cache, flags));
        }
        // Reached only when obj's resolved class is not in the list. The value built by RealmProxyMediator.getMissingProxyClassException from
        // that class is what gets thrown.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Returns the object from the handler's createColumnInfo method for the given class, built from schemaInfo.
     * RealmProxyMediator.checkClass runs first for every call, including calls for unlisted classes.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Because this call comes before any test, whatever checkClass does with clazz, including
        // any exception it raises, happens before schemaInfo is used. schemaInfo itself is never
        // inspected in this method. It is handed unchanged to exactly one handler, or to none when
        // the class is unlisted.
        RealmProxyMediator.checkClass(clazz);

        // Here clazz is used as passed, with no getSuperclass step as in copyOrUpdate. A handler
        // class such as RealmRRatingBoardRealmProxy.class cannot match any branch, since only
        // model classes are compared. Callers must pass the model class itself, for example
        // RealmRRatingBoard.class, to reach a handler.
        if (clazz.equals(RealmRRatingBoard.class)) {
            return com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTaskBoard.class)) {
            return com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmExtraCost.class)) {
            return com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy.createColumnInfo(schemaInfo);
        }
        // The handler's result is returned as the base io.realm.internal.ColumnInfo type with no
        // cast. So nothing in this method checks which nested column-info subclass a handler
        // produced. The only place in this class that names those nested types is the cast in
        // copyOrUpdate, applied to what realm.getSchema().getColumnInfo returns.
        if (clazz.equals(RealmTask.class)) {
            return com_brivinia_runrunit_model_realm_RealmTaskRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTaskDescription.class)) {
            return com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmProjectSubGroup.class)) {
            return com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmUserRateApp.class)) {
            // Same pairing as in copyOrUpdate: RealmUserRateApp is served by UserRateAppProxy.
            return UserRateAppProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmClient.class)) {
            return com_brivinia_runrunit_model_realm_RealmClientRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmAttachmentFields.class)) {
            return com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmManualWorkPeriod.class)) {
            return com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmBoardPermission.class)) {
            return com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmDocuments.class)) {
            return com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmNotificationEnterprise.class)) {
            return com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy.createColumnInfo(schemaInfo);
        }
        // This method keeps no cache. Calling it twice for RealmHolidays calls the handler twice
        // with whatever schemaInfo each call supplies. Whether the two results are equal or even
        // the same object depends only on the handler.
        if (clazz.equals(RealmHolidays.class)) {
            return com_brivinia_runrunit_model_realm_RealmHolidaysRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmComment.class)) {
            return com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmApiAssignee.class)) {
            return com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmUserShift.class)) {
            return com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTaskDependencie.class)) {
            return com_brivinia_runrunit_model_realm_RealmTaskDependencieRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmAssignee.class)) {
            return com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmSrc.class)) {
            return com_brivinia_runrunit_model_realm_RealmSrcRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTeamMondayMetricsSummary.class)) {
            // Same pairing as in copyOrUpdate: RealmTeamMondayMetricsSummary is served by TeamMondayMetricsSummaryProxy.
            return TeamMondayMetricsSummaryProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmUserSummary.class)) {
            return com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmRRatingUserChartData.class)) {
            return com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTaskPermissionLevel.class)) {
            return com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Worked example: createColumnInfo(RealmProject.class, info) passes checkClass, fails 24
        // tests and returns the result of RealmProject's handler createColumnInfo(info). The
        // position is the 25th here as in copyOrUpdate, createDetachedCopy and newInstance,
        // because every chain repeats the static block's order. Correctness does not depend on
        // that order, but keeping it lets the methods be compared branch by branch.
        if (clazz.equals(RealmProject.class)) {
            return com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmProjectDescription.class)) {
            return com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTag.class)) {
            return com_brivinia_runrunit_model_realm_RealmTagRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmSubNotification.class)) {
            return com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTeamAuthorization.class)) {
            return com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTaskStatus.class)) {
            return com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTermAndConditions.class)) {
            return com_brivinia_runrunit_model_realm_RealmTermAndConditionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmNotificationSettings.class)) {
            return com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmAttachment.class)) {
            return com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmProjectGroup.class)) {
            return com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTaskPermissionRule.class)) {
            return com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmMedia.class)) {
            return com_brivinia_runrunit_model_realm_RealmMediaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmFirstUseMobile.class)) {
            return com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmEnterprise.class)) {
            return com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmResultUser.class)) {
            return com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmUser.class)) {
            return com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTaskType.class)) {
            return com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmAttachmentDocument.class)) {
            return com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmCheckListItem.class)) {
            return com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmEnterpriseConfiguration.class)) {
            return com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmUserTeamMondayMetrics.class)) {
            return com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmResultTeam.class)) {
            return com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmCheckList.class)) {
            return com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmRepetitionRule.class)) {
            return com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmUnseenActivities.class)) {
            return com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmFeature.class)) {
            return com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmRuleSubPermission.class)) {
            return com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTaskPermission.class)) {
            return com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmRRatingUserChart.class)) {
            return com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmRRating.class)) {
            return com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmNotification.class)) {
            return com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmMeta.class)) {
            return com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTaskProjectType.class)) {
            return com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmReaction.class)) {
            return com_brivinia_runrunit_model_realm_RealmReactionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmUserMondayMetrics.class)) {
            return com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmWorkflowElement.class)) {
            return com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmWorkPeriod.class)) {
            return com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmUserStatistics.class)) {
            return com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTaskUrgency.class)) {
            return com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTimeWorkedTeam.class)) {
            return com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmRulePermission.class)) {
            return com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmEnterprisePlan.class)) {
            return com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmCapacity.class)) {
            return com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTeamLoad.class)) {
            return com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTeamMondayMetrics.class)) {
            return com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmString.class)) {
            return com_brivinia_runrunit_model_realm_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmRRatingLastIndicator.class)) {
            return com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTaskEstimate.class)) {
            return com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmNotificationTeam.class)) {
            return com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmNotificationData.class)) {
            return com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTeam.class)) {
            return com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmRRatingBadge.class)) {
            return com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmVideoData.class)) {
            return com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmWorkflow.class)) {
            return com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTimeWorkedUser.class)) {
            return com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmNotificationTask.class)) {
            return com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy.createColumnInfo(schemaInfo);
        }
        // RealmMetadata.class here is the imported app.metadata.repository.realm.model type, and
        // its column info comes from the handler with the matching
        // app_metadata_repository_realm_model prefix. RealmAppMetaData, tested right after, is a
        // different class with its own handler. The column-info objects the two handlers return
        // are separate results, one per class.
        if (clazz.equals(RealmMetadata.class)) {
            return app_metadata_repository_realm_model_RealmMetadataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmAppMetaData.class)) {
            return com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmToken.class)) {
            return com_brivinia_runrunit_model_realm_RealmTokenRealmProxy.createColumnInfo(schemaInfo);
        }
        // With ChartColors as the 84th test, the statement after this block is reached only by
        // classes outside the list. By then checkClass has run on them and schemaInfo has gone
        // unused. getMissingProxyClassException receives the class exactly as the caller passed
        // it.
        if (clazz.equals(ChartColors.class)) {
            return com_brivinia_runrunit_model_realm_ChartColorsRealmProxy.createColumnInfo(schemaInfo);
        }
        // Unlisted classes end here after checkClass has already run on them.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Passes realmObject to the handler's createDetachedCopy method with a starting depth of 0, maxDepth and cache,
     * and returns the result cast to the model class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, this always takes the parent class and never checks for RealmObjectProxy. realmObject must
        // be an instance of a subclass of a listed model class. A plain instance of a model class
        // resolves to that model's own parent, matches no branch, and is thrown on.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Every branch passes the literal 0 as the starting depth, with maxDepth and cache
        // unchanged. Any depth limit and any reuse of earlier copies through cache are therefore
        // decided by the handler. A null realmObject fails with NullPointerException at getClass
        // before the first test. An object whose class's superclass is RealmRRatingBoard matches
        // this first branch after 1 comparison.
        if (clazz.equals(RealmRRatingBoard.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.createDetachedCopy((RealmRRatingBoard) realmObject, 0, maxDepth, cache));
        }
        // clazz was built from getClass().getSuperclass() and cast to Class<E> without a check, so
        // its generic type is only asserted. clazz.cast on the handler's return is the run-time
        // check that the copy is an instance of the matched model class. It throws
        // ClassCastException if not, and returns null unchanged if the handler returns null. The
        // outer (E) cast adds no further check, since clazz is already typed Class<E>.
        if (clazz.equals(RealmTaskBoard.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy.createDetachedCopy((RealmTaskBoard) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmExtraCost.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy.createDetachedCopy((RealmExtraCost) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTask.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskRealmProxy.createDetachedCopy((RealmTask) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTaskDescription.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy.createDetachedCopy((RealmTaskDescription) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProjectSubGroup.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.createDetachedCopy((RealmProjectSubGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUserRateApp.class)) {
            // RealmUserRateApp goes through UserRateAppProxy.createDetachedCopy, with the same argument order as the other
            // branches.
            return (E) clazz.cast(UserRateAppProxy.createDetachedCopy((RealmUserRateApp) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmClient.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmClientRealmProxy.createDetachedCopy((RealmClient) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAttachmentFields.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy.createDetachedCopy((RealmAttachmentFields) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmManualWorkPeriod.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy.createDetachedCopy((RealmManualWorkPeriod) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmBoardPermission.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy.createDetachedCopy((RealmBoardPermission) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDocuments.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy.createDetachedCopy((RealmDocuments) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmNotificationEnterprise.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy.createDetachedCopy((RealmNotificationEnterprise) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmHolidays.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmHolidaysRealmProxy.createDetachedCopy((RealmHolidays) realmObject, 0, maxDepth, cache));
        }
        // cache is forwarded by reference, like the map in copyOrUpdate but typed with
        // RealmObjectProxy.CacheData values. Entries the handler records while copying stay in the
        // caller's map. A caller that reuses the map across calls passes along whatever earlier
        // calls left in it.
        if (clazz.equals(RealmComment.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.createDetachedCopy((RealmComment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmApiAssignee.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy.createDetachedCopy((RealmApiAssignee) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUserShift.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy.createDetachedCopy((RealmUserShift) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTaskDependencie.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskDependencieRealmProxy.createDetachedCopy((RealmTaskDependencie) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAssignee.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy.createDetachedCopy((RealmAssignee) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmSrc.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmSrcRealmProxy.createDetachedCopy((RealmSrc) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTeamMondayMetricsSummary.class)) {
            // RealmTeamMondayMetricsSummary goes through TeamMondayMetricsSummaryProxy.createDetachedCopy.
            return (E) clazz.cast(TeamMondayMetricsSummaryProxy.createDetachedCopy((RealmTeamMondayMetricsSummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUserSummary.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy.createDetachedCopy((RealmUserSummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmRRatingUserChartData.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.createDetachedCopy((RealmRRatingUserChartData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTaskPermissionLevel.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy.copyUnmanaged((RealmTaskPermissionLevel) realmObject, 0, maxDepth, cache));
        }
        // RealmProject is again the 25th test. This method never reads realmObject's fields
        // itself. It only casts the object to RealmProject and hands it on, and that cast cannot
        // fail, because clazz, the object's superclass, equals RealmProject.class.
        if (clazz.equals(RealmProject.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.createDetachedCopy((RealmProject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProjectDescription.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.createDetachedCopy((RealmProjectDescription) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTag.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTagRealmProxy.createDetachedCopy((RealmTag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmSubNotification.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy((RealmSubNotification) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTeamAuthorization.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy.createDetachedCopy((RealmTeamAuthorization) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTaskStatus.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.createDetachedCopy((RealmTaskStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTermAndConditions.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTermAndConditionsRealmProxy.createDetachedCopy((RealmTermAndConditions) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmNotificationSettings.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy.createDetachedCopy((RealmNotificationSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAttachment.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy.createDetachedCopy((RealmAttachment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProjectGroup.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.createDetachedCopy((RealmProjectGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTaskPermissionRule.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy.createDetachedCopy((RealmTaskPermissionRule) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmMedia.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmMediaRealmProxy.createDetachedCopy((RealmMedia) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmFirstUseMobile.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy.createDetachedCopy((RealmFirstUseMobile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmEnterprise.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy.createDetachedCopy((RealmEnterprise) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmResultUser.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy.createDetachedCopy((RealmResultUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUser.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy((RealmUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTaskType.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.createDetachedCopy((RealmTaskType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAttachmentDocument.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.createDetachedCopy((RealmAttachmentDocument) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCheckListItem.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy.createDetachedCopy((RealmCheckListItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmEnterpriseConfiguration.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy.createDetachedCopy((RealmEnterpriseConfiguration) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUserTeamMondayMetrics.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy.createDetachedCopy((RealmUserTeamMondayMetrics) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmResultTeam.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy.createDetachedCopy((RealmResultTeam) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCheckList.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy.createDetachedCopy((RealmCheckList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmRepetitionRule.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy.createDetachedCopy((RealmRepetitionRule) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUnseenActivities.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy.createDetachedCopy((RealmUnseenActivities) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmFeature.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy.createDetachedCopy((RealmFeature) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmRuleSubPermission.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy.createDetachedCopy((RealmRuleSubPermission) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTaskPermission.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy.createDetachedCopy((RealmTaskPermission) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmRRatingUserChart.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy.createDetachedCopy((RealmRRatingUserChart) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmRRating.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy.createDetachedCopy((RealmRRating) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmNotification.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy.createDetachedCopy((RealmNotification) realmObject, 0, maxDepth, cache));
        }
        // maxDepth is not validated anywhere in this method. A zero or negative value reaches the
        // handler unchanged, alongside the starting depth 0. What a copy made under such a limit
        // contains is up to the handler.
        if (clazz.equals(RealmMeta.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.createDetachedCopy((RealmMeta) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTaskProjectType.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy.createDetachedCopy((RealmTaskProjectType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmReaction.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmReactionRealmProxy.createDetachedCopy((RealmReaction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUserMondayMetrics.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy.createDetachedCopy((RealmUserMondayMetrics) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmWorkflowElement.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy.createDetachedCopy((RealmWorkflowElement) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmWorkPeriod.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy.createDetachedCopy((RealmWorkPeriod) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUserStatistics.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy.createDetachedCopy((RealmUserStatistics) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTaskUrgency.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy.createDetachedCopy((RealmTaskUrgency) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTimeWorkedTeam.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy.createDetachedCopy((RealmTimeWorkedTeam) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmRulePermission.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy.createDetachedCopy((RealmRulePermission) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmEnterprisePlan.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy.createDetachedCopy((RealmEnterprisePlan) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCapacity.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.createDetachedCopy((RealmCapacity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTeamLoad.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy.createDetachedCopy((RealmTeamLoad) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTeamMondayMetrics.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy.createDetachedCopy((RealmTeamMondayMetrics) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmString.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmRRatingLastIndicator.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.createDetachedCopy((RealmRRatingLastIndicator) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTaskEstimate.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy.createDetachedCopy((RealmTaskEstimate) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmNotificationTeam.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy.createDetachedCopy((RealmNotificationTeam) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmNotificationData.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy.createDetachedCopy((RealmNotificationData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTeam.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.createDetachedCopy((RealmTeam) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmRRatingBadge.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy.createDetachedCopy((RealmRRatingBadge) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmVideoData.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy.createDetachedCopy((RealmVideoData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmWorkflow.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.createDetachedCopy((RealmWorkflow) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTimeWorkedUser.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy.createDetachedCopy((RealmTimeWorkedUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmNotificationTask.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy.createDetachedCopy((RealmNotificationTask) realmObject, 0, maxDepth, cache));
        }
        // For this branch to match, realmObject must belong to a class whose superclass is the
        // imported app.metadata.repository.realm.model.RealmMetadata. The copy then comes from
        // that package's handler, not from one of the handlers named after the other models.
        if (clazz.equals(RealmMetadata.class)) {
            return (E) clazz.cast(app_metadata_repository_realm_model_RealmMetadataRealmProxy.createDetachedCopy((RealmMetadata) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAppMetaData.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy.createDetachedCopy((RealmAppMetaData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmToken.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_RealmTokenRealmProxy.createDetachedCopy((RealmToken) realmObject, 0, maxDepth, cache));
        }
        // ChartColors is the last test here too. The resolved class is always a superclass, so a
        // plain ChartColors object created with new yields ChartColors' own parent class. Unless
        // that parent is itself a listed class, it fails all 84 tests, this one included, and goes
        // to the throw below.
        if (clazz.equals(ChartColors.class)) {
            return (E) clazz.cast(com_brivinia_runrunit_model_realm_ChartColorsRealmProxy.createDetachedCopy((ChartColors) realmObject, 0, maxDepth, cache));
        }
        // The exception is built from the resolved parent class, not from the object's own class.
        // Example: for a plain RealmTask instance, the argument is RealmTask's parent type, so the
        // exception refers to that parent rather than to RealmTask. Passing an object whose
        // superclass is a listed model gives a clazz that matched a branch above instead.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Builds a new map on every call, with one entry for each class in modelClasses. Each value
     * comes from the handler's getExpectedObjectSchemaInfo method.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as the static set: a requested capacity of 84 becomes a 128-bucket table
        // with a threshold of 96, so the 84 puts below never resize it. A new map is allocated on
        // each call, so a caller that adds or removes entries does not affect the map returned
        // next time. The OsObjectSchemaInfo values are whatever each handler returns; this method
        // does not copy them.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(84);
        // Each of the 84 handler methods runs on every call of this method, in this order, even if
        // the caller needs only one entry. If any of them throws, the exception escapes and no map
        // is returned. Keys are model classes, never handler classes: the same kind of key
        // copyOrUpdate passes to realm.getSchema().getColumnInfo.
        infoMap.put(RealmRRatingBoard.class, com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.getExpectedObjectSchemaInfo());
        // The static method called does not have the same name on every handler. It is
        // getSchemaInfo here and for RealmClient, getExpectedSchemaInfo for RealmDocuments and
        // RealmUserTeamMondayMetrics, getExpectedObjectSchema for RealmNotification, and
        // getExpectedObjectSchemaInfo for most. Whatever its name, its result is stored under the
        // model class key. A new entry must call the method its own handler declares.
        infoMap.put(RealmTaskBoard.class, com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy.getSchemaInfo());
        infoMap.put(RealmExtraCost.class, com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTask.class, com_brivinia_runrunit_model_realm_RealmTaskRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTaskDescription.class, com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmProjectSubGroup.class, com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.getExpectedObjectSchemaInfo());
        // RealmUserRateApp's entry comes from UserRateAppProxy.getExpectedObjectSchemaInfo.
        infoMap.put(RealmUserRateApp.class, UserRateAppProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmClient.class, com_brivinia_runrunit_model_realm_RealmClientRealmProxy.getSchemaInfo());
        infoMap.put(RealmAttachmentFields.class, com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmManualWorkPeriod.class, com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBoardPermission.class, com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDocuments.class, com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy.getExpectedSchemaInfo());
        infoMap.put(RealmNotificationEnterprise.class, com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmHolidays.class, com_brivinia_runrunit_model_realm_RealmHolidaysRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmComment.class, com_brivinia_runrunit_model_realm_RealmCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmApiAssignee.class, com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUserShift.class, com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTaskDependencie.class, com_brivinia_runrunit_model_realm_RealmTaskDependencieRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAssignee.class, com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy.getSchemaInfo());
        infoMap.put(RealmSrc.class, com_brivinia_runrunit_model_realm_RealmSrcRealmProxy.getExpectedObjectSchemaInfo());
        // RealmTeamMondayMetricsSummary's entry comes from TeamMondayMetricsSummaryProxy.getExpectedObjectSchemaInfo.
        infoMap.put(RealmTeamMondayMetricsSummary.class, TeamMondayMetricsSummaryProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUserSummary.class, com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmRRatingUserChartData.class, com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.getSchemaInfo());
        infoMap.put(RealmTaskPermissionLevel.class, com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmProject.class, com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmProjectDescription.class, com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTag.class, com_brivinia_runrunit_model_realm_RealmTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSubNotification.class, com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.getSchemaInfo());
        infoMap.put(RealmTeamAuthorization.class, com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy.getSchemaInfo());
        infoMap.put(RealmTaskStatus.class, com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTermAndConditions.class, com_brivinia_runrunit_model_realm_RealmTermAndConditionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmNotificationSettings.class, com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAttachment.class, com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy.getSchemaInfo());
        infoMap.put(RealmProjectGroup.class, com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTaskPermissionRule.class, com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy.getSchemaInfo());
        infoMap.put(RealmMedia.class, com_brivinia_runrunit_model_realm_RealmMediaRealmProxy.getSchemaInfo());
        infoMap.put(RealmFirstUseMobile.class, com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy.getSchemaInfo());
        infoMap.put(RealmEnterprise.class, com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmResultUser.class, com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUser.class, com_brivinia_runrunit_model_realm_RealmUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTaskType.class, com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAttachmentDocument.class, com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCheckListItem.class, com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEnterpriseConfiguration.class, com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUserTeamMondayMetrics.class, com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy.getExpectedSchemaInfo());
        infoMap.put(RealmResultTeam.class, com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy.getSchemaInfo());
        infoMap.put(RealmCheckList.class, com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmRepetitionRule.class, com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUnseenActivities.class, com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmFeature.class, com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy.getSchemaInfo());
        infoMap.put(RealmRuleSubPermission.class, com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy.getSchemaInfo());
        infoMap.put(RealmTaskPermission.class, com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy.getSchemaInfo());
        infoMap.put(RealmRRatingUserChart.class, com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmRRating.class, com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmNotification.class, com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy.getExpectedObjectSchema());
        infoMap.put(RealmMeta.class, com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTaskProjectType.class, com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmReaction.class, com_brivinia_runrunit_model_realm_RealmReactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUserMondayMetrics.class, com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmWorkflowElement.class, com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmWorkPeriod.class, com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUserStatistics.class, com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTaskUrgency.class, com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTimeWorkedTeam.class, com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmRulePermission.class, com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy.getSchemaInfo());
        infoMap.put(RealmEnterprisePlan.class, com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCapacity.class, com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.getSchemaInfo());
        infoMap.put(RealmTeamLoad.class, com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy.getSchemaInfo());
        infoMap.put(RealmTeamMondayMetrics.class, com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmString.class, com_brivinia_runrunit_model_realm_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmRRatingLastIndicator.class, com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTaskEstimate.class, com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmNotificationTeam.class, com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmNotificationData.class, com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTeam.class, com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmRRatingBadge.class, com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmVideoData.class, com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmWorkflow.class, com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTimeWorkedUser.class, com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmNotificationTask.class, com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy.getExpectedObjectSchemaInfo());
        // This entry is keyed by the imported app.metadata.repository.realm.model.RealmMetadata
        // class, the same object added to modelClasses. So looking up this map with any element of
        // modelClasses also finds a value for this class.
        infoMap.put(RealmMetadata.class, app_metadata_repository_realm_model_RealmMetadataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAppMetaData.class, com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmToken.class, com_brivinia_runrunit_model_realm_RealmTokenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChartColors.class, com_brivinia_runrunit_model_realm_ChartColorsRealmProxy.getExpectedObjectSchemaInfo());
        // Nothing in this method compares the keys with modelClasses; they agree only because both
        // lists are written out with the same 84 classes. A put repeated for one class, or one
        // left out, would give this map fewer than 84 entries while modelClasses still has 84. The
        // class left out would then have no expected schema entry.
        return infoMap;
    }

    /**
     * Returns the static unmodifiable set itself, the same object on every call. No allocation
     * happens, and results of separate calls compare equal by identity. A caller that needs a
     * collection it can change must copy it first.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Maps each listed class to a fixed name string. checkClass runs first, as in createColumnInfo.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, checkClass sees clazz before the chain, and clazz is used as
        // passed with no getSuperclass step. So a handler class such as UserRateAppProxy.class
        // cannot match a branch here; only the model classes produce a name.
        RealmProxyMediator.checkClass(clazz);

        // Each returned value is fixed text, not computed with getSimpleName. Renaming a model
        // class therefore leaves the old string here until this line is edited. Example:
        // RealmRRatingBoard.class returns "RealmRRatingBoard" after 1 comparison. The result never
        // depends on which handler serves the class.
        if (clazz.equals(RealmRRatingBoard.class)) {
            return "RealmRRatingBoard";
        }
        if (clazz.equals(RealmTaskBoard.class)) {
            return "RealmTaskBoard";
        }
        if (clazz.equals(RealmExtraCost.class)) {
            return "RealmExtraCost";
        }
        if (clazz.equals(RealmTask.class)) {
            return "RealmTask";
        }
        if (clazz.equals(RealmTaskDescription.class)) {
            return "RealmTaskDescription";
        }
        if (clazz.equals(RealmProjectSubGroup.class)) {
            return "RealmProjectSubGroup";
        }
        // The string is the model's own name, RealmUserRateApp, not the name of its handler
        // UserRateAppProxy. The same is true for RealmTeamMondayMetricsSummary further down, whose
        // handler is TeamMondayMetricsSummaryProxy. The handler pairing used in the other methods
        // has no effect on the value returned here.
        if (clazz.equals(RealmUserRateApp.class)) {
            return "RealmUserRateApp";
        }
        if (clazz.equals(RealmClient.class)) {
            return "RealmClient";
        }
        if (clazz.equals(RealmAttachmentFields.class)) {
            return "RealmAttachmentFields";
        }
        if (clazz.equals(RealmManualWorkPeriod.class)) {
            return "RealmManualWorkPeriod";
        }
        if (clazz.equals(RealmBoardPermission.class)) {
            return "RealmBoardPermission";
        }
        if (clazz.equals(RealmDocuments.class)) {
            return "RealmDocuments";
        }
        if (clazz.equals(RealmNotificationEnterprise.class)) {
            return "RealmNotificationEnterprise";
        }
        if (clazz.equals(RealmHolidays.class)) {
            return "RealmHolidays";
        }
        if (clazz.equals(RealmComment.class)) {
            return "RealmComment";
        }
        if (clazz.equals(RealmApiAssignee.class)) {
            return "RealmApiAssignee";
        }
        if (clazz.equals(RealmUserShift.class)) {
            return "RealmUserShift";
        }
        if (clazz.equals(RealmTaskDependencie.class)) {
            return "RealmTaskDependencie";
        }
        if (clazz.equals(RealmAssignee.class)) {
            return "RealmAssignee";
        }
        if (clazz.equals(RealmSrc.class)) {
            return "RealmSrc";
        }
        if (clazz.equals(RealmTeamMondayMetricsSummary.class)) {
            return "RealmTeamMondayMetricsSummary";
        }
        if (clazz.equals(RealmUserSummary.class)) {
            return "RealmUserSummary";
        }
        if (clazz.equals(RealmRRatingUserChartData.class)) {
            return "RealmRRatingUserChartData";
        }
        if (clazz.equals(RealmTaskPermissionLevel.class)) {
            return "RealmTaskPermissionLevel";
        }
        if (clazz.equals(RealmProject.class)) {
            return "RealmProject";
        }
        if (clazz.equals(RealmProjectDescription.class)) {
            return "RealmProjectDescription";
        }
        if (clazz.equals(RealmTag.class)) {
            return "RealmTag";
        }
        if (clazz.equals(RealmSubNotification.class)) {
            return "RealmSubNotification";
        }
        if (clazz.equals(RealmTeamAuthorization.class)) {
            return "RealmTeamAuthorization";
        }
        if (clazz.equals(RealmTaskStatus.class)) {
            return "RealmTaskStatus";
        }
        if (clazz.equals(RealmTermAndConditions.class)) {
            return "RealmTermAndConditions";
        }
        if (clazz.equals(RealmNotificationSettings.class)) {
            return "RealmNotificationSettings";
        }
        if (clazz.equals(RealmAttachment.class)) {
            return "RealmAttachment";
        }
        if (clazz.equals(RealmProjectGroup.class)) {
            return "RealmProjectGroup";
        }
        if (clazz.equals(RealmTaskPermissionRule.class)) {
            return "RealmTaskPermissionRule";
        }
        if (clazz.equals(RealmMedia.class)) {
            return "RealmMedia";
        }
        if (clazz.equals(RealmFirstUseMobile.class)) {
            return "RealmFirstUseMobile";
        }
        if (clazz.equals(RealmEnterprise.class)) {
            return "RealmEnterprise";
        }
        if (clazz.equals(RealmResultUser.class)) {
            return "RealmResultUser";
        }
        if (clazz.equals(RealmUser.class)) {
            return "RealmUser";
        }
        if (clazz.equals(RealmTaskType.class)) {
            return "RealmTaskType";
        }
        if (clazz.equals(RealmAttachmentDocument.class)) {
            return "RealmAttachmentDocument";
        }
        if (clazz.equals(RealmCheckListItem.class)) {
            return "RealmCheckListItem";
        }
        if (clazz.equals(RealmEnterpriseConfiguration.class)) {
            return "RealmEnterpriseConfiguration";
        }
        if (clazz.equals(RealmUserTeamMondayMetrics.class)) {
            return "RealmUserTeamMondayMetrics";
        }
        if (clazz.equals(RealmResultTeam.class)) {
            return "RealmResultTeam";
        }
        if (clazz.equals(RealmCheckList.class)) {
            return "RealmCheckList";
        }
        if (clazz.equals(RealmRepetitionRule.class)) {
            return "RealmRepetitionRule";
        }
        if (clazz.equals(RealmUnseenActivities.class)) {
            return "RealmUnseenActivities";
        }
        if (clazz.equals(RealmFeature.class)) {
            return "RealmFeature";
        }
        if (clazz.equals(RealmRuleSubPermission.class)) {
            return "RealmRuleSubPermission";
        }
        if (clazz.equals(RealmTaskPermission.class)) {
            return "RealmTaskPermission";
        }
        if (clazz.equals(RealmRRatingUserChart.class)) {
            return "RealmRRatingUserChart";
        }
        if (clazz.equals(RealmRRating.class)) {
            return "RealmRRating";
        }
        if (clazz.equals(RealmNotification.class)) {
            return "RealmNotification";
        }
        if (clazz.equals(RealmMeta.class)) {
            return "RealmMeta";
        }
        if (clazz.equals(RealmTaskProjectType.class)) {
            return "RealmTaskProjectType";
        }
        if (clazz.equals(RealmReaction.class)) {
            return "RealmReaction";
        }
        if (clazz.equals(RealmUserMondayMetrics.class)) {
            return "RealmUserMondayMetrics";
        }
        if (clazz.equals(RealmWorkflowElement.class)) {
            return "RealmWorkflowElement";
        }
        if (clazz.equals(RealmWorkPeriod.class)) {
            return "RealmWorkPeriod";
        }
        if (clazz.equals(RealmUserStatistics.class)) {
            return "RealmUserStatistics";
        }
        if (clazz.equals(RealmTaskUrgency.class)) {
            return "RealmTaskUrgency";
        }
        if (clazz.equals(RealmTimeWorkedTeam.class)) {
            return "RealmTimeWorkedTeam";
        }
        if (clazz.equals(RealmRulePermission.class)) {
            return "RealmRulePermission";
        }
        if (clazz.equals(RealmEnterprisePlan.class)) {
            return "RealmEnterprisePlan";
        }
        if (clazz.equals(RealmCapacity.class)) {
            return "RealmCapacity";
        }
        if (clazz.equals(RealmTeamLoad.class)) {
            return "RealmTeamLoad";
        }
        if (clazz.equals(RealmTeamMondayMetrics.class)) {
            return "RealmTeamMondayMetrics";
        }
        if (clazz.equals(RealmString.class)) {
            return "RealmString";
        }
        if (clazz.equals(RealmRRatingLastIndicator.class)) {
            return "RealmRRatingLastIndicator";
        }
        if (clazz.equals(RealmTaskEstimate.class)) {
            return "RealmTaskEstimate";
        }
        if (clazz.equals(RealmNotificationTeam.class)) {
            return "RealmNotificationTeam";
        }
        if (clazz.equals(RealmNotificationData.class)) {
            return "RealmNotificationData";
        }
        if (clazz.equals(RealmTeam.class)) {
            return "RealmTeam";
        }
        if (clazz.equals(RealmRRatingBadge.class)) {
            return "RealmRRatingBadge";
        }
        if (clazz.equals(RealmVideoData.class)) {
            return "RealmVideoData";
        }
        if (clazz.equals(RealmWorkflow.class)) {
            return "RealmWorkflow";
        }
        if (clazz.equals(RealmTimeWorkedUser.class)) {
            return "RealmTimeWorkedUser";
        }
        if (clazz.equals(RealmNotificationTask.class)) {
            return "RealmNotificationTask";
        }
        // The result is "RealmMetadata" with no package, so the name alone cannot show that this
        // class lives in app.metadata.repository.realm.model rather than with the other models.
        // All 84 returned strings are distinct. Even the closest ones, RealmMeta, RealmMetadata
        // and RealmAppMetaData, differ, so no two classes share a name.
        if (clazz.equals(RealmMetadata.class)) {
            return "RealmMetadata";
        }
        if (clazz.equals(RealmAppMetaData.class)) {
            return "RealmAppMetaData";
        }
        if (clazz.equals(RealmToken.class)) {
            return "RealmToken";
        }
        // "ChartColors" is the only result without the Realm prefix. Code that receives these
        // names must not assume every one of them starts with it.
        if (clazz.equals(ChartColors.class)) {
            return "ChartColors";
        }
        // Reached after all 84 tests fail, which means no literal exists for this class. The
        // exception comes from the same helper with the same argument as in createColumnInfo. So
        // an unlisted class fails in the same way whichever of the two methods is called.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Returns false for every listed class and throws for any other, so this method never returns
     * true. Unlike createColumnInfo, getSimpleClassNameImpl and newInstance, it does not call checkClass before comparing.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // With no checkClass call first, a null clazz throws NullPointerException right here, at
        // the first equals call. An unlisted class runs all 84 comparisons before the throw. For
        // RealmRRatingBoard.class the answer false comes after 1 comparison; for ChartColors.class
        // it comes after 84.
        if (clazz.equals(RealmRRatingBoard.class)) {
            return false;
        }
        if (clazz.equals(RealmTaskBoard.class)) {
            return false;
        }
        if (clazz.equals(RealmExtraCost.class)) {
            return false;
        }
        if (clazz.equals(RealmTask.class)) {
            return false;
        }
        if (clazz.equals(RealmTaskDescription.class)) {
            return false;
        }
        if (clazz.equals(RealmProjectSubGroup.class)) {
            return false;
        }
        // The false returned for all 84 classes agrees with updateEmbeddedObject, which throws the
        // not-embedded exception for each of them. A class made embedded would need both this
        // return value and that branch changed together. Otherwise the two methods would disagree
        // about the class.
        if (clazz.equals(RealmUserRateApp.class)) {
            return false;
        }
        if (clazz.equals(RealmClient.class)) {
            return false;
        }
        if (clazz.equals(RealmAttachmentFields.class)) {
            return false;
        }
        if (clazz.equals(RealmManualWorkPeriod.class)) {
            return false;
        }
        if (clazz.equals(RealmBoardPermission.class)) {
            return false;
        }
        if (clazz.equals(RealmDocuments.class)) {
            return false;
        }
        if (clazz.equals(RealmNotificationEnterprise.class)) {
            return false;
        }
        if (clazz.equals(RealmHolidays.class)) {
            return false;
        }
        if (clazz.equals(RealmComment.class)) {
            return false;
        }
        if (clazz.equals(RealmApiAssignee.class)) {
            return false;
        }
        if (clazz.equals(RealmUserShift.class)) {
            return false;
        }
        if (clazz.equals(RealmTaskDependencie.class)) {
            return false;
        }
        if (clazz.equals(RealmAssignee.class)) {
            return false;
        }
        if (clazz.equals(RealmSrc.class)) {
            return false;
        }
        if (clazz.equals(RealmTeamMondayMetricsSummary.class)) {
            return false;
        }
        if (clazz.equals(RealmUserSummary.class)) {
            return false;
        }
        if (clazz.equals(RealmRRatingUserChartData.class)) {
            return false;
        }
        if (clazz.equals(RealmTaskPermissionLevel.class)) {
            return false;
        }
        if (clazz.equals(RealmProject.class)) {
            return false;
        }
        if (clazz.equals(RealmProjectDescription.class)) {
            return false;
        }
        if (clazz.equals(RealmTag.class)) {
            return false;
        }
        if (clazz.equals(RealmSubNotification.class)) {
            return false;
        }
        if (clazz.equals(RealmTeamAuthorization.class)) {
            return false;
        }
        if (clazz.equals(RealmTaskStatus.class)) {
            return false;
        }
        if (clazz.equals(RealmTermAndConditions.class)) {
            return false;
        }
        if (clazz.equals(RealmNotificationSettings.class)) {
            return false;
        }
        if (clazz.equals(RealmAttachment.class)) {
            return false;
        }
        if (clazz.equals(RealmProjectGroup.class)) {
            return false;
        }
        if (clazz.equals(RealmTaskPermissionRule.class)) {
            return false;
        }
        if (clazz.equals(RealmMedia.class)) {
            return false;
        }
        if (clazz.equals(RealmFirstUseMobile.class)) {
            return false;
        }
        if (clazz.equals(RealmEnterprise.class)) {
            return false;
        }
        if (clazz.equals(RealmResultUser.class)) {
            return false;
        }
        if (clazz.equals(RealmUser.class)) {
            return false;
        }
        if (clazz.equals(RealmTaskType.class)) {
            return false;
        }
        if (clazz.equals(RealmAttachmentDocument.class)) {
            return false;
        }
        if (clazz.equals(RealmCheckListItem.class)) {
            return false;
        }
        if (clazz.equals(RealmEnterpriseConfiguration.class)) {
            return false;
        }
        if (clazz.equals(RealmUserTeamMondayMetrics.class)) {
            return false;
        }
        if (clazz.equals(RealmResultTeam.class)) {
            return false;
        }
        if (clazz.equals(RealmCheckList.class)) {
            return false;
        }
        if (clazz.equals(RealmRepetitionRule.class)) {
            return false;
        }
        if (clazz.equals(RealmUnseenActivities.class)) {
            return false;
        }
        if (clazz.equals(RealmFeature.class)) {
            return false;
        }
        if (clazz.equals(RealmRuleSubPermission.class)) {
            return false;
        }
        if (clazz.equals(RealmTaskPermission.class)) {
            return false;
        }
        if (clazz.equals(RealmRRatingUserChart.class)) {
            return false;
        }
        if (clazz.equals(RealmRRating.class)) {
            return false;
        }
        if (clazz.equals(RealmNotification.class)) {
            return false;
        }
        if (clazz.equals(RealmMeta.class)) {
            return false;
        }
        if (clazz.equals(RealmTaskProjectType.class)) {
            return false;
        }
        if (clazz.equals(RealmReaction.class)) {
            return false;
        }
        if (clazz.equals(RealmUserMondayMetrics.class)) {
            return false;
        }
        if (clazz.equals(RealmWorkflowElement.class)) {
            return false;
        }
        if (clazz.equals(RealmWorkPeriod.class)) {
            return false;
        }
        if (clazz.equals(RealmUserStatistics.class)) {
            return false;
        }
        if (clazz.equals(RealmTaskUrgency.class)) {
            return false;
        }
        if (clazz.equals(RealmTimeWorkedTeam.class)) {
            return false;
        }
        if (clazz.equals(RealmRulePermission.class)) {
            return false;
        }
        if (clazz.equals(RealmEnterprisePlan.class)) {
            return false;
        }
        if (clazz.equals(RealmCapacity.class)) {
            return false;
        }
        if (clazz.equals(RealmTeamLoad.class)) {
            return false;
        }
        if (clazz.equals(RealmTeamMondayMetrics.class)) {
            return false;
        }
        if (clazz.equals(RealmString.class)) {
            return false;
        }
        if (clazz.equals(RealmRRatingLastIndicator.class)) {
            return false;
        }
        if (clazz.equals(RealmTaskEstimate.class)) {
            return false;
        }
        if (clazz.equals(RealmNotificationTeam.class)) {
            return false;
        }
        if (clazz.equals(RealmNotificationData.class)) {
            return false;
        }
        if (clazz.equals(RealmTeam.class)) {
            return false;
        }
        if (clazz.equals(RealmRRatingBadge.class)) {
            return false;
        }
        if (clazz.equals(RealmVideoData.class)) {
            return false;
        }
        if (clazz.equals(RealmWorkflow.class)) {
            return false;
        }
        if (clazz.equals(RealmTimeWorkedUser.class)) {
            return false;
        }
        if (clazz.equals(RealmNotificationTask.class)) {
            return false;
        }
        if (clazz.equals(RealmMetadata.class)) {
            return false;
        }
        if (clazz.equals(RealmAppMetaData.class)) {
            return false;
        }
        if (clazz.equals(RealmToken.class)) {
            return false;
        }
        if (clazz.equals(ChartColors.class)) {
            return false;
        }
        // Every listed class returns false and everything else throws. So a false result tells the
        // caller that the class is listed, and no call of this method ever yields true.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Builds a fresh handler object for clazz with that handler's no-argument constructor. The
     * row, column info, default-value flag and excluded field names are never passed to the
     * constructor. The only way this method makes them available is the object context filled at
     * the top. excludeFields is forwarded as given, whether null, empty or not.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try block. If this call itself throws, the finally
        // block does not run. Every later failure, from the cast of baseRealm to the class tests,
        // happens inside try and does run it.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // Everything from here to the final throw runs inside try. That includes the cast of
        // baseRealm to io.realm.BaseRealm, which throws ClassCastException if baseRealm is some
        // other type. In that case no class test runs, but the finally block still does.
        try {
            // Filled before checkClass and before any constructor runs. Whatever the constructor reads
            // from this context is therefore already in place when it starts.
            objectContext.set((io.realm.BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context has been filled, so if it throws, the finally
            // block still executes. clazz is used as passed: callers must supply the model class,
            // for example RealmTask.class, not a handler class.
            RealmProxyMediator.checkClass(clazz);

            // clazz.cast checks that the new handler object is an instance of clazz and throws
            // ClassCastException if not. Since clazz is Class<E>, the result needs no further
            // cast. Each call creates a new object, so results of two separate calls are never the
            // same instance, even for the same row.
            if (clazz.equals(RealmRRatingBoard.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy());
            }
            if (clazz.equals(RealmTaskBoard.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy());
            }
            if (clazz.equals(RealmExtraCost.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxy());
            }
            // Worked example: newInstance(RealmTask.class, realm, row, info, false, emptyList)
            // sets the context with those five values and passes checkClass. It then fails 3 tests
            // and constructs a new RealmTask handler here. The finally block runs before the
            // caller receives the object.
            if (clazz.equals(RealmTask.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTaskRealmProxy());
            }
            if (clazz.equals(RealmTaskDescription.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy());
            }
            if (clazz.equals(RealmProjectSubGroup.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy());
            }
            if (clazz.equals(RealmUserRateApp.class)) {
                // RealmUserRateApp is created as a new UserRateAppProxy.
                return clazz.cast(new UserRateAppProxy());
            }
            if (clazz.equals(RealmClient.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmClientRealmProxy());
            }
            if (clazz.equals(RealmAttachmentFields.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy());
            }
            if (clazz.equals(RealmManualWorkPeriod.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy());
            }
            if (clazz.equals(RealmBoardPermission.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy());
            }
            if (clazz.equals(RealmDocuments.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy());
            }
            if (clazz.equals(RealmNotificationEnterprise.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy());
            }
            if (clazz.equals(RealmHolidays.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmHolidaysRealmProxy());
            }
            if (clazz.equals(RealmComment.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmCommentRealmProxy());
            }
            if (clazz.equals(RealmApiAssignee.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy());
            }
            if (clazz.equals(RealmUserShift.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy());
            }
            if (clazz.equals(RealmTaskDependencie.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTaskDependencieRealmProxy());
            }
            if (clazz.equals(RealmAssignee.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy());
            }
            if (clazz.equals(RealmSrc.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmSrcRealmProxy());
            }
            if (clazz.equals(RealmTeamMondayMetricsSummary.class)) {
                // RealmTeamMondayMetricsSummary is created as a new TeamMondayMetricsSummaryProxy.
                return clazz.cast(new TeamMondayMetricsSummaryProxy());
            }
            if (clazz.equals(RealmUserSummary.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy());
            }
            if (clazz.equals(RealmRRatingUserChartData.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy());
            }
            if (clazz.equals(RealmTaskPermissionLevel.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy());
            }
            if (clazz.equals(RealmProject.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmProjectRealmProxy());
            }
            if (clazz.equals(RealmProjectDescription.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy());
            }
            if (clazz.equals(RealmTag.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTagRealmProxy());
            }
            if (clazz.equals(RealmSubNotification.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy());
            }
            if (clazz.equals(RealmTeamAuthorization.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy());
            }
            if (clazz.equals(RealmTaskStatus.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy());
            }
            if (clazz.equals(RealmTermAndConditions.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTermAndConditionsRealmProxy());
            }
            if (clazz.equals(RealmNotificationSettings.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy());
            }
            if (clazz.equals(RealmAttachment.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy());
            }
            if (clazz.equals(RealmProjectGroup.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy());
            }
            if (clazz.equals(RealmTaskPermissionRule.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy());
            }
            if (clazz.equals(RealmMedia.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmMediaRealmProxy());
            }
            if (clazz.equals(RealmFirstUseMobile.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy());
            }
            if (clazz.equals(RealmEnterprise.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy());
            }
            if (clazz.equals(RealmResultUser.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy());
            }
            if (clazz.equals(RealmUser.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmUserRealmProxy());
            }
            if (clazz.equals(RealmTaskType.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy());
            }
            if (clazz.equals(RealmAttachmentDocument.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmAttachmentDocumentRealmProxy());
            }
            if (clazz.equals(RealmCheckListItem.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy());
            }
            if (clazz.equals(RealmEnterpriseConfiguration.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy());
            }
            if (clazz.equals(RealmUserTeamMondayMetrics.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy());
            }
            if (clazz.equals(RealmResultTeam.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy());
            }
            if (clazz.equals(RealmCheckList.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy());
            }
            if (clazz.equals(RealmRepetitionRule.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy());
            }
            if (clazz.equals(RealmUnseenActivities.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy());
            }
            if (clazz.equals(RealmFeature.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy());
            }
            if (clazz.equals(RealmRuleSubPermission.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy());
            }
            if (clazz.equals(RealmTaskPermission.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy());
            }
            if (clazz.equals(RealmRRatingUserChart.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy());
            }
            if (clazz.equals(RealmRRating.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmRRatingRealmProxy());
            }
            if (clazz.equals(RealmNotification.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmNotificationRealmProxy());
            }
            if (clazz.equals(RealmMeta.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmMetaRealmProxy());
            }
            if (clazz.equals(RealmTaskProjectType.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy());
            }
            if (clazz.equals(RealmReaction.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmReactionRealmProxy());
            }
            if (clazz.equals(RealmUserMondayMetrics.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy());
            }
            if (clazz.equals(RealmWorkflowElement.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy());
            }
            if (clazz.equals(RealmWorkPeriod.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmWorkPeriodRealmProxy());
            }
            if (clazz.equals(RealmUserStatistics.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy());
            }
            if (clazz.equals(RealmTaskUrgency.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy());
            }
            if (clazz.equals(RealmTimeWorkedTeam.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy());
            }
            if (clazz.equals(RealmRulePermission.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy());
            }
            if (clazz.equals(RealmEnterprisePlan.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy());
            }
            if (clazz.equals(RealmCapacity.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy());
            }
            if (clazz.equals(RealmTeamLoad.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy());
            }
            if (clazz.equals(RealmTeamMondayMetrics.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy());
            }
            if (clazz.equals(RealmString.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmStringRealmProxy());
            }
            if (clazz.equals(RealmRRatingLastIndicator.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxy());
            }
            if (clazz.equals(RealmTaskEstimate.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy());
            }
            if (clazz.equals(RealmNotificationTeam.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy());
            }
            if (clazz.equals(RealmNotificationData.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy());
            }
            if (clazz.equals(RealmTeam.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTeamRealmProxy());
            }
            if (clazz.equals(RealmRRatingBadge.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy());
            }
            if (clazz.equals(RealmVideoData.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy());
            }
            if (clazz.equals(RealmWorkflow.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy());
            }
            if (clazz.equals(RealmTimeWorkedUser.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy());
            }
            if (clazz.equals(RealmNotificationTask.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy());
            }
            if (clazz.equals(RealmMetadata.class)) {
                // RealmMetadata is created as a new app_metadata_repository_realm_model_RealmMetadataRealmProxy.
                return clazz.cast(new app_metadata_repository_realm_model_RealmMetadataRealmProxy());
            }
            if (clazz.equals(RealmAppMetaData.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxy());
            }
            if (clazz.equals(RealmToken.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_RealmTokenRealmProxy());
            }
            // ChartColors is again the 84th and last test. A class outside the list gets past this
            // point only after checkClass has let it through, with the context already filled.
            if (clazz.equals(ChartColors.class)) {
                return clazz.cast(new com_brivinia_runrunit_model_realm_ChartColorsRealmProxy());
            }
            // This throw is inside try, so the finally block runs before the exception leaves the
            // method, just as it does after a successful return.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit from the try: a returned handler, the missing-class exception
            // above, or an exception from checkClass, a constructor or one of the casts. The call
            // is made on the very context object that set filled at the top.
            objectContext.a();
        }
    }

    /**
     * Every listed class throws the result of getNotEmbeddedClassException with that class's fully qualified name, and
     * unlisted classes throw the result of getMissingProxyClassException. So this method never completes normally, and
     * oldObject, cache and flags have no effect on the outcome.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E oldObject, E newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // As in createDetachedCopy, the parent class is always taken. newObject must be an instance of a subclass
        // of a model class for one of the named branches to match.
        final Class<?> clazz = newObject.getClass().getSuperclass();

        // A null newObject fails with NullPointerException at getClass before any test. Besides
        // oldObject, cache and flags, realm is also never read here, so only newObject's class
        // decides which exception is thrown. An object whose superclass is RealmRRatingBoard
        // matches this first test.
        if (clazz.equals(RealmRRatingBoard.class)) {
            // The string passed is the fully qualified class name, not the short name returned by
            // getSimpleClassNameImpl.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmRRatingBoard");
        }
        if (clazz.equals(RealmTaskBoard.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTaskBoard");
        }
        if (clazz.equals(RealmExtraCost.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmExtraCost");
        }
        if (clazz.equals(RealmTask.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTask");
        }
        if (clazz.equals(RealmTaskDescription.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTaskDescription");
        }
        if (clazz.equals(RealmProjectSubGroup.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmProjectSubGroup");
        }
        // The string is the fully qualified name of the model class RealmUserRateApp, not a name
        // derived from UserRateAppProxy. Likewise, the RealmTeamMondayMetricsSummary branch below
        // names the model, not TeamMondayMetricsSummaryProxy. The handler pairing used elsewhere
        // plays no part in this method.
        if (clazz.equals(RealmUserRateApp.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmUserRateApp");
        }
        if (clazz.equals(RealmClient.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmClient");
        }
        if (clazz.equals(RealmAttachmentFields.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmAttachmentFields");
        }
        if (clazz.equals(RealmManualWorkPeriod.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmManualWorkPeriod");
        }
        if (clazz.equals(RealmBoardPermission.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmBoardPermission");
        }
        if (clazz.equals(RealmDocuments.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmDocuments");
        }
        if (clazz.equals(RealmNotificationEnterprise.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmNotificationEnterprise");
        }
        if (clazz.equals(RealmHolidays.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmHolidays");
        }
        if (clazz.equals(RealmComment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmComment");
        }
        if (clazz.equals(RealmApiAssignee.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmApiAssignee");
        }
        if (clazz.equals(RealmUserShift.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmUserShift");
        }
        if (clazz.equals(RealmTaskDependencie.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTaskDependencie");
        }
        if (clazz.equals(RealmAssignee.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmAssignee");
        }
        if (clazz.equals(RealmSrc.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmSrc");
        }
        if (clazz.equals(RealmTeamMondayMetricsSummary.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTeamMondayMetricsSummary");
        }
        if (clazz.equals(RealmUserSummary.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmUserSummary");
        }
        if (clazz.equals(RealmRRatingUserChartData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmRRatingUserChartData");
        }
        if (clazz.equals(RealmTaskPermissionLevel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTaskPermissionLevel");
        }
        if (clazz.equals(RealmProject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmProject");
        }
        if (clazz.equals(RealmProjectDescription.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmProjectDescription");
        }
        if (clazz.equals(RealmTag.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTag");
        }
        if (clazz.equals(RealmSubNotification.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmSubNotification");
        }
        if (clazz.equals(RealmTeamAuthorization.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTeamAuthorization");
        }
        if (clazz.equals(RealmTaskStatus.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTaskStatus");
        }
        if (clazz.equals(RealmTermAndConditions.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTermAndConditions");
        }
        if (clazz.equals(RealmNotificationSettings.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmNotificationSettings");
        }
        if (clazz.equals(RealmAttachment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmAttachment");
        }
        if (clazz.equals(RealmProjectGroup.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmProjectGroup");
        }
        if (clazz.equals(RealmTaskPermissionRule.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTaskPermissionRule");
        }
        if (clazz.equals(RealmMedia.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmMedia");
        }
        if (clazz.equals(RealmFirstUseMobile.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmFirstUseMobile");
        }
        if (clazz.equals(RealmEnterprise.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmEnterprise");
        }
        if (clazz.equals(RealmResultUser.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmResultUser");
        }
        // Worked example: for an object whose superclass is RealmUser, 39 tests fail and this 40th
        // matches. getNotEmbeddedClassException then receives RealmUser's fully qualified name.
        // The result is thrown, not returned, so the caller sees it propagate, and this method has
        // changed nothing before that.
        if (clazz.equals(RealmUser.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmUser");
        }
        if (clazz.equals(RealmTaskType.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTaskType");
        }
        if (clazz.equals(RealmAttachmentDocument.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmAttachmentDocument");
        }
        if (clazz.equals(RealmCheckListItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmCheckListItem");
        }
        if (clazz.equals(RealmEnterpriseConfiguration.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration");
        }
        if (clazz.equals(RealmUserTeamMondayMetrics.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmUserTeamMondayMetrics");
        }
        if (clazz.equals(RealmResultTeam.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmResultTeam");
        }
        if (clazz.equals(RealmCheckList.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmCheckList");
        }
        if (clazz.equals(RealmRepetitionRule.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmRepetitionRule");
        }
        if (clazz.equals(RealmUnseenActivities.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmUnseenActivities");
        }
        if (clazz.equals(RealmFeature.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmFeature");
        }
        if (clazz.equals(RealmRuleSubPermission.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmRuleSubPermission");
        }
        if (clazz.equals(RealmTaskPermission.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTaskPermission");
        }
        if (clazz.equals(RealmRRatingUserChart.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmRRatingUserChart");
        }
        if (clazz.equals(RealmRRating.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmRRating");
        }
        if (clazz.equals(RealmNotification.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmNotification");
        }
        if (clazz.equals(RealmMeta.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmMeta");
        }
        if (clazz.equals(RealmTaskProjectType.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTaskProjectType");
        }
        if (clazz.equals(RealmReaction.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmReaction");
        }
        if (clazz.equals(RealmUserMondayMetrics.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmUserMondayMetrics");
        }
        if (clazz.equals(RealmWorkflowElement.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmWorkflowElement");
        }
        if (clazz.equals(RealmWorkPeriod.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmWorkPeriod");
        }
        if (clazz.equals(RealmUserStatistics.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmUserStatistics");
        }
        if (clazz.equals(RealmTaskUrgency.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTaskUrgency");
        }
        if (clazz.equals(RealmTimeWorkedTeam.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTimeWorkedTeam");
        }
        if (clazz.equals(RealmRulePermission.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmRulePermission");
        }
        if (clazz.equals(RealmEnterprisePlan.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmEnterprisePlan");
        }
        if (clazz.equals(RealmCapacity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmCapacity");
        }
        if (clazz.equals(RealmTeamLoad.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTeamLoad");
        }
        if (clazz.equals(RealmTeamMondayMetrics.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics");
        }
        if (clazz.equals(RealmString.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmString");
        }
        if (clazz.equals(RealmRRatingLastIndicator.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmRRatingLastIndicator");
        }
        if (clazz.equals(RealmTaskEstimate.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTaskEstimate");
        }
        if (clazz.equals(RealmNotificationTeam.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmNotificationTeam");
        }
        if (clazz.equals(RealmNotificationData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmNotificationData");
        }
        if (clazz.equals(RealmTeam.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTeam");
        }
        if (clazz.equals(RealmRRatingBadge.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmRRatingBadge");
        }
        if (clazz.equals(RealmVideoData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmVideoData");
        }
        if (clazz.equals(RealmWorkflow.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmWorkflow");
        }
        if (clazz.equals(RealmTimeWorkedUser.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmTimeWorkedUser");
        }
        if (clazz.equals(RealmNotificationTask.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmNotificationTask");
        }
        if (clazz.equals(RealmMetadata.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.users.metadata.data.repository.datasource.database.model.RealmMetadata");
        }
        if (clazz.equals(RealmAppMetaData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmAppMetaData");
        }
        if (clazz.equals(RealmToken.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.RealmToken");
        }
        // ChartColors is the 84th and last test. Its string is the only one whose last segment
        // lacks the Realm prefix, in line with the "ChartColors" name returned by
        // getSimpleClassNameImpl.
        if (clazz.equals(ChartColors.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.brivinia.runrunit.model.realm.ChartColors");
        }
        // Reached when newObject's parent class is unlisted. A plain model instance that is not a
        // proxy also ends here, unless its parent happens to be one of the listed classes. The
        // exception then carries that parent class, not the model class.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Returns the constant true on every call. It reads no field and takes no argument, so its
     * answer cannot change at run time.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
