/*
 * Gives typed, final references to the widgets inside an already inflated view tree whose root is
 * a NestedScrollView, so callers can reach them without their own lookups. The static bind method
 * takes that root and looks up 87 descendants by resource id in a fixed order. It casts each one
 * to its declared type and stops at the first id that finds nothing, throwing an exception that
 * names that id. When every lookup succeeds, bind passes the found widgets and the root to the
 * constructor, which only stores them. getRoot then returns the root, as the androidx ViewBinding
 * interface requires. Nothing here inflates a layout, adds listeners or links one widget's state
 * to another's.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * The class is final and every field is public final, so a binding cannot be re-pointed once
 * built; a different view tree needs a new instance from bind or the constructor. It holds
 * references only, while the widgets stay owned by their view hierarchy. A binding kept after that
 * hierarchy is replaced still points at the old widgets, so callers must not hold it longer than
 * the views it was bound from.
 */
public final class NotificationSettingsBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to NestedScrollView, and returned by getRoot. bind
     * passes the same object again as the last constructor argument, so this field and scrollView
     * refer to one widget.
     */
    @NonNull
    public final NestedScrollView rootScrollView;

    /**
     * This is the first of 55 check box fields, which run down to checkTaskTransferredBacklog and
     * are sorted by name. The constructor parameters, the lookups in bind and the arguments of
     * bind's return statement keep this same order. Adding or removing a widget therefore means
     * editing all four places at matching positions. Each field is filled from the R.id constant
     * that has the same name as the field.
     */
    @NonNull
    public final AppCompatCheckBox checkBulletinAllCompany;

    @NonNull
    public final AppCompatCheckBox checkBulletinMyTeams;

    /**
     * Both local-notification boxes are ordinary check boxes here. Any rule that one is only
     * meaningful when the other is checked is not enforced by the binding and has to live in the
     * calling code.
     */
    @NonNull
    public final AppCompatCheckBox checkLocalNotification;

    @NonNull
    public final AppCompatCheckBox checkLocalNotificationDueDate;

    @NonNull
    public final AppCompatCheckBox checkMondayMetrics;

    /**
     * The binding only holds this box. Whether its checked state enables, hides or overrides any
     * other box in this class is up to the callers, since nothing here connects the widgets to one
     * another.
     */
    @NonNull
    public final AppCompatCheckBox checkNotifications;

    @NonNull
    public final AppCompatCheckBox checkScheduledTaskStartBacklog;

    @NonNull
    public final AppCompatCheckBox checkScheduledTaskStartForMe;

    /**
     * This box is separate from the other Backlog boxes (checkTaskCommentBacklog,
     * checkTaskDeletedBacklog, checkTaskTransferredBacklog and checkScheduledTaskStartBacklog).
     * Each has its own id and its own field, even though the names share a suffix.
     */
    @NonNull
    public final AppCompatCheckBox checkTaskBacklog;

    /**
     * This begins a run of nine fields named checkTaskByMe plus a suffix. Matching runs exist for
     * checkTaskForMe (ten, which adds StartingTask) and checkTaskMyFollowed (nine). The runs share
     * suffixes such as AddAnAssignee, Attachment and Reopened, but every entry is a distinct
     * widget with a distinct id. Code that walks the three runs in parallel must account for the
     * extra ForMe entry.
     */
    @NonNull
    public final AppCompatCheckBox checkTaskByMeAddAnAssignee;

    @NonNull
    public final AppCompatCheckBox checkTaskByMeAttachment;

    @NonNull
    public final AppCompatCheckBox checkTaskByMeDeleted;

    @NonNull
    public final AppCompatCheckBox checkTaskByMeDelivered;

    @NonNull
    public final AppCompatCheckBox checkTaskByMePartsOfTheTaskReopened;

    @NonNull
    public final AppCompatCheckBox checkTaskByMePartsOfTheTaskWasClosed;

    @NonNull
    public final AppCompatCheckBox checkTaskByMeRemovedAnAssignee;

    @NonNull
    public final AppCompatCheckBox checkTaskByMeReopened;

    @NonNull
    public final AppCompatCheckBox checkTaskByMeTransferred;

    /**
     * There are four comment boxes, ending in Backlog, ByMe, ForMe and MyFollowed. Unlike the
     * ByMe, ForMe and MyFollowed runs, these put the event word first and the audience last.
     */
    @NonNull
    public final AppCompatCheckBox checkTaskCommentBacklog;

    @NonNull
    public final AppCompatCheckBox checkTaskCommentByMe;

    @NonNull
    public final AppCompatCheckBox checkTaskCommentForMe;

    @NonNull
    public final AppCompatCheckBox checkTaskCommentMyFollowed;

    @NonNull
    public final AppCompatCheckBox checkTaskDeletedBacklog;

    /**
     * This starts six follower boxes. The first three (ByMe, ForMe, MyFollowed) are mirrored by
     * the three Remove variants that follow, and all six are looked up in this same order in bind.
     */
    @NonNull
    public final AppCompatCheckBox checkTaskFollowerByMe;

    @NonNull
    public final AppCompatCheckBox checkTaskFollowerForMe;

    @NonNull
    public final AppCompatCheckBox checkTaskFollowerMyFollowed;

    @NonNull
    public final AppCompatCheckBox checkTaskFollowerRemoveByMe;

    @NonNull
    public final AppCompatCheckBox checkTaskFollowerRemoveForMe;

    @NonNull
    public final AppCompatCheckBox checkTaskFollowerRemoveMyFollowed;

    /**
     * This field stands on its own and is distinct from the ten fields that start with
     * checkTaskForMe and add a suffix. It is bound to R.id.checkTaskForMe, and the longer names
     * bind to their own ids.
     */
    @NonNull
    public final AppCompatCheckBox checkTaskForMe;

    @NonNull
    public final AppCompatCheckBox checkTaskForMeAddAnAssignee;

    @NonNull
    public final AppCompatCheckBox checkTaskForMeAttachment;

    @NonNull
    public final AppCompatCheckBox checkTaskForMeDeleted;

    @NonNull
    public final AppCompatCheckBox checkTaskForMeDelivered;

    @NonNull
    public final AppCompatCheckBox checkTaskForMePartsOfTheTaskReopened;

    @NonNull
    public final AppCompatCheckBox checkTaskForMePartsOfTheTaskWasClosed;

    @NonNull
    public final AppCompatCheckBox checkTaskForMeRemovedAnAssignee;

    @NonNull
    public final AppCompatCheckBox checkTaskForMeReopened;

    /**
     * StartingTask appears only in the ForMe run. The ByMe and MyFollowed runs have no field with
     * this suffix, and the closest names there are checkTaskStartedByMe and
     * checkTaskStartedMyFollowed further down.
     */
    @NonNull
    public final AppCompatCheckBox checkTaskForMeStartingTask;

    @NonNull
    public final AppCompatCheckBox checkTaskForMeTransferred;

    @NonNull
    public final AppCompatCheckBox checkTaskLostPriority;

    /**
     * This field stands alone and is bound to R.id.checkTaskMyFollowed. The nine longer
     * checkTaskMyFollowed names that follow are separate boxes with separate ids.
     */
    @NonNull
    public final AppCompatCheckBox checkTaskMyFollowed;

    @NonNull
    public final AppCompatCheckBox checkTaskMyFollowedAddAnAssignee;

    @NonNull
    public final AppCompatCheckBox checkTaskMyFollowedAttachment;

    @NonNull
    public final AppCompatCheckBox checkTaskMyFollowedDeleted;

    @NonNull
    public final AppCompatCheckBox checkTaskMyFollowedDelivered;

    @NonNull
    public final AppCompatCheckBox checkTaskMyFollowedPartsOfTheTaskReopened;

    @NonNull
    public final AppCompatCheckBox checkTaskMyFollowedPartsOfTheTaskWasClosed;

    @NonNull
    public final AppCompatCheckBox checkTaskMyFollowedRemovedAnAssignee;

    @NonNull
    public final AppCompatCheckBox checkTaskMyFollowedReopened;

    @NonNull
    public final AppCompatCheckBox checkTaskMyFollowedTransferred;

    @NonNull
    public final AppCompatCheckBox checkTaskPrerequisitesCompleted;

    @NonNull
    public final AppCompatCheckBox checkTaskStartedByMe;

    @NonNull
    public final AppCompatCheckBox checkTaskStartedMyFollowed;

    /**
     * This is the last check box in name order. It is also the last check box looked up in bind,
     * just before the first LinearLayout.
     */
    @NonNull
    public final AppCompatCheckBox checkTaskTransferredBacklog;

    /**
     * This is the first of 16 LinearLayout fields. bind casts the view it finds under each
     * container id to LinearLayout, so a layout that puts another ViewGroup type under one of
     * these ids fails at bind time with a ClassCastException instead of producing a binding.
     */
    @NonNull
    public final LinearLayout containerAddAnAssignee;

    /**
     * This field's name pairs with labelBulletinComment, not with a labelBulletin. Every other
     * container shares its exact suffix with one label field.
     */
    @NonNull
    public final LinearLayout containerBulletin;

    @NonNull
    public final LinearLayout containerCreateTask;

    @NonNull
    public final LinearLayout containerDeletedTask;

    @NonNull
    public final LinearLayout containerDeliveredTask;

    @NonNull
    public final LinearLayout containerNewAttachmentTask;

    @NonNull
    public final LinearLayout containerNewCommentTask;

    @NonNull
    public final LinearLayout containerNewFollowerTask;

    @NonNull
    public final LinearLayout containerPartsOfTheTaskReopened;

    @NonNull
    public final LinearLayout containerPartsOfTheTaskWasClosed;

    @NonNull
    public final LinearLayout containerRemovedAnAssignee;

    @NonNull
    public final LinearLayout containerRemovedFollowerTask;

    @NonNull
    public final LinearLayout containerReopenTask;

    @NonNull
    public final LinearLayout containerScheduledTaskStart;

    @NonNull
    public final LinearLayout containerStartingTask;

    @NonNull
    public final LinearLayout containerTransferredTask;

    /**
     * This is the first of 16 FontTextView fields. Their suffixes match the container fields one
     * for one, except that labelBulletinComment goes with containerBulletin. The binding does not
     * check that a label actually sits inside the container with the same suffix; it only finds
     * each id somewhere under the root.
     */
    @NonNull
    public final FontTextView labelAddAnAssignee;

    @NonNull
    public final FontTextView labelBulletinComment;

    @NonNull
    public final FontTextView labelCreateTask;

    @NonNull
    public final FontTextView labelDeletedTask;

    @NonNull
    public final FontTextView labelDeliveredTask;

    @NonNull
    public final FontTextView labelNewAttachmentTask;

    @NonNull
    public final FontTextView labelNewCommentTask;

    @NonNull
    public final FontTextView labelNewFollowerTask;

    @NonNull
    public final FontTextView labelPartsOfTheTaskReopened;

    @NonNull
    public final FontTextView labelPartsOfTheTaskWasClosed;

    @NonNull
    public final FontTextView labelRemovedAnAssignee;

    @NonNull
    public final FontTextView labelRemovedFollowerTask;

    @NonNull
    public final FontTextView labelReopenTask;

    @NonNull
    public final FontTextView labelScheduledTaskStart;

    @NonNull
    public final FontTextView labelStartingTask;

    @NonNull
    public final FontTextView labelTransferredTask;

    /**
     * This field is not looked up by id. bind fills it with the root view itself, the same object
     * as rootScrollView, so code may use either name to reach the scrolling root.
     */
    @NonNull
    public final NestedScrollView scrollView;

    public NotificationSettingsBinding(@NonNull NestedScrollView rootScrollView,
            @NonNull AppCompatCheckBox checkBulletinAllCompany,
            @NonNull AppCompatCheckBox checkBulletinMyTeams,
            @NonNull AppCompatCheckBox checkLocalNotification,
            @NonNull AppCompatCheckBox checkLocalNotificationDueDate,
            @NonNull AppCompatCheckBox checkMondayMetrics,
            @NonNull AppCompatCheckBox checkNotifications,
            @NonNull AppCompatCheckBox checkScheduledTaskStartBacklog,
            @NonNull AppCompatCheckBox checkScheduledTaskStartForMe,
            @NonNull AppCompatCheckBox checkTaskBacklog,
            @NonNull AppCompatCheckBox checkTaskByMeAddAnAssignee,
            @NonNull AppCompatCheckBox checkTaskByMeAttachment,
            @NonNull AppCompatCheckBox checkTaskByMeDeleted,
            @NonNull AppCompatCheckBox checkTaskByMeDelivered,
            @NonNull AppCompatCheckBox checkTaskByMePartsOfTheTaskReopened,
            @NonNull AppCompatCheckBox checkTaskByMePartsOfTheTaskWasClosed,
            @NonNull AppCompatCheckBox checkTaskByMeRemovedAnAssignee,
            @NonNull AppCompatCheckBox checkTaskByMeReopened,
            @NonNull AppCompatCheckBox checkTaskByMeTransferred,
            @NonNull AppCompatCheckBox checkTaskCommentBacklog,
            @NonNull AppCompatCheckBox checkTaskCommentByMe,
            @NonNull AppCompatCheckBox checkTaskCommentForMe,
            @NonNull AppCompatCheckBox checkTaskCommentMyFollowed,
            @NonNull AppCompatCheckBox checkTaskDeletedBacklog,
            @NonNull AppCompatCheckBox checkTaskFollowerByMe,
            @NonNull AppCompatCheckBox checkTaskFollowerForMe,
            @NonNull AppCompatCheckBox checkTaskFollowerMyFollowed,
            @NonNull AppCompatCheckBox checkTaskFollowerRemoveByMe,
            @NonNull AppCompatCheckBox checkTaskFollowerRemoveForMe,
            @NonNull AppCompatCheckBox checkTaskFollowerRemoveMyFollowed,
            @NonNull AppCompatCheckBox checkTaskForMe,
            @NonNull AppCompatCheckBox checkTaskForMeAddAnAssignee,
            @NonNull AppCompatCheckBox checkTaskForMeAttachment,
            @NonNull AppCompatCheckBox checkTaskForMeDeleted,
            @NonNull AppCompatCheckBox checkTaskForMeDelivered,
            @NonNull AppCompatCheckBox checkTaskForMePartsOfTheTaskReopened,
            @NonNull AppCompatCheckBox checkTaskForMePartsOfTheTaskWasClosed,
            @NonNull AppCompatCheckBox checkTaskForMeRemovedAnAssignee,
            @NonNull AppCompatCheckBox checkTaskForMeReopened,
            @NonNull AppCompatCheckBox checkTaskForMeStartingTask,
            @NonNull AppCompatCheckBox checkTaskForMeTransferred,
            @NonNull AppCompatCheckBox checkTaskLostPriority,
            @NonNull AppCompatCheckBox checkTaskMyFollowed,
            @NonNull AppCompatCheckBox checkTaskMyFollowedAddAnAssignee,
            @NonNull AppCompatCheckBox checkTaskMyFollowedAttachment,
            @NonNull AppCompatCheckBox checkTaskMyFollowedDeleted,
            @NonNull AppCompatCheckBox checkTaskMyFollowedDelivered,
            @NonNull AppCompatCheckBox checkTaskMyFollowedPartsOfTheTaskReopened,
            @NonNull AppCompatCheckBox checkTaskMyFollowedPartsOfTheTaskWasClosed,
            @NonNull AppCompatCheckBox checkTaskMyFollowedRemovedAnAssignee,
            @NonNull AppCompatCheckBox checkTaskMyFollowedReopened,
            @NonNull AppCompatCheckBox checkTaskMyFollowedTransferred,
            @NonNull AppCompatCheckBox checkTaskPrerequisitesCompleted,
            @NonNull AppCompatCheckBox checkTaskStartedByMe,
            @NonNull AppCompatCheckBox checkTaskStartedMyFollowed,
            @NonNull AppCompatCheckBox checkTaskTransferredBacklog,
            @NonNull LinearLayout containerAddAnAssignee,
            @NonNull LinearLayout containerBulletin,
            @NonNull LinearLayout containerCreateTask,
            @NonNull LinearLayout containerDeletedTask,
            @NonNull LinearLayout containerDeliveredTask,
            @NonNull LinearLayout containerNewAttachmentTask,
            @NonNull LinearLayout containerNewCommentTask,
            @NonNull LinearLayout containerNewFollowerTask,
            @NonNull LinearLayout containerPartsOfTheTaskReopened,
            @NonNull LinearLayout containerPartsOfTheTaskWasClosed,
            @NonNull LinearLayout containerRemovedAnAssignee,
            @NonNull LinearLayout containerRemovedFollowerTask,
            @NonNull LinearLayout containerReopenTask,
            @NonNull LinearLayout containerScheduledTaskStart,
            @NonNull LinearLayout containerStartingTask,
            @NonNull LinearLayout containerTransferredTask,
            @NonNull FontTextView labelAddAnAssignee,
            @NonNull FontTextView labelBulletinComment,
            @NonNull FontTextView labelCreateTask,
            @NonNull FontTextView labelDeletedTask,
            @NonNull FontTextView labelDeliveredTask,
            @NonNull FontTextView labelNewAttachmentTask,
            @NonNull FontTextView labelNewCommentTask,
            @NonNull FontTextView labelNewFollowerTask,
            @NonNull FontTextView labelPartsOfTheTaskReopened,
            @NonNull FontTextView labelPartsOfTheTaskWasClosed,
            @NonNull FontTextView labelRemovedAnAssignee,
            @NonNull FontTextView labelRemovedFollowerTask,
            @NonNull FontTextView labelReopenTask,
            @NonNull FontTextView labelScheduledTaskStart,
            @NonNull FontTextView labelStartingTask,
            @NonNull FontTextView labelTransferredTask,
            @NonNull NestedScrollView scrollView) {
        // Each assignment copies its same-named parameter, in declaration order. The parameters
        // shadow the fields, so the this. prefix is required; without it the fields would stay
        // unassigned, and final fields left unassigned fail to compile.
        this.rootScrollView = rootScrollView;
        this.checkBulletinAllCompany = checkBulletinAllCompany;
        this.checkBulletinMyTeams = checkBulletinMyTeams;
        this.checkLocalNotification = checkLocalNotification;
        this.checkLocalNotificationDueDate = checkLocalNotificationDueDate;
        this.checkMondayMetrics = checkMondayMetrics;
        this.checkNotifications = checkNotifications;
        this.checkScheduledTaskStartBacklog = checkScheduledTaskStartBacklog;
        this.checkScheduledTaskStartForMe = checkScheduledTaskStartForMe;
        this.checkTaskBacklog = checkTaskBacklog;
        this.checkTaskByMeAddAnAssignee = checkTaskByMeAddAnAssignee;
        this.checkTaskByMeAttachment = checkTaskByMeAttachment;
        this.checkTaskByMeDeleted = checkTaskByMeDeleted;
        this.checkTaskByMeDelivered = checkTaskByMeDelivered;
        this.checkTaskByMePartsOfTheTaskReopened = checkTaskByMePartsOfTheTaskReopened;
        this.checkTaskByMePartsOfTheTaskWasClosed = checkTaskByMePartsOfTheTaskWasClosed;
        this.checkTaskByMeRemovedAnAssignee = checkTaskByMeRemovedAnAssignee;
        this.checkTaskByMeReopened = checkTaskByMeReopened;
        this.checkTaskByMeTransferred = checkTaskByMeTransferred;
        this.checkTaskCommentBacklog = checkTaskCommentBacklog;
        this.checkTaskCommentByMe = checkTaskCommentByMe;
        this.checkTaskCommentForMe = checkTaskCommentForMe;
        this.checkTaskCommentMyFollowed = checkTaskCommentMyFollowed;
        this.checkTaskDeletedBacklog = checkTaskDeletedBacklog;
        this.checkTaskFollowerByMe = checkTaskFollowerByMe;
        this.checkTaskFollowerForMe = checkTaskFollowerForMe;
        this.checkTaskFollowerMyFollowed = checkTaskFollowerMyFollowed;
        this.checkTaskFollowerRemoveByMe = checkTaskFollowerRemoveByMe;
        this.checkTaskFollowerRemoveForMe = checkTaskFollowerRemoveForMe;
        this.checkTaskFollowerRemoveMyFollowed = checkTaskFollowerRemoveMyFollowed;
        this.checkTaskForMe = checkTaskForMe;
        this.checkTaskForMeAddAnAssignee = checkTaskForMeAddAnAssignee;
        this.checkTaskForMeAttachment = checkTaskForMeAttachment;
        this.checkTaskForMeDeleted = checkTaskForMeDeleted;
        this.checkTaskForMeDelivered = checkTaskForMeDelivered;
        this.checkTaskForMePartsOfTheTaskReopened = checkTaskForMePartsOfTheTaskReopened;
        this.checkTaskForMePartsOfTheTaskWasClosed = checkTaskForMePartsOfTheTaskWasClosed;
        this.checkTaskForMeRemovedAnAssignee = checkTaskForMeRemovedAnAssignee;
        this.checkTaskForMeReopened = checkTaskForMeReopened;
        this.checkTaskForMeStartingTask = checkTaskForMeStartingTask;
        this.checkTaskForMeTransferred = checkTaskForMeTransferred;
        this.checkTaskLostPriority = checkTaskLostPriority;
        this.checkTaskMyFollowed = checkTaskMyFollowed;
        this.checkTaskMyFollowedAddAnAssignee = checkTaskMyFollowedAddAnAssignee;
        this.checkTaskMyFollowedAttachment = checkTaskMyFollowedAttachment;
        this.checkTaskMyFollowedDeleted = checkTaskMyFollowedDeleted;
        this.checkTaskMyFollowedDelivered = checkTaskMyFollowedDelivered;
        this.checkTaskMyFollowedPartsOfTheTaskReopened = checkTaskMyFollowedPartsOfTheTaskReopened;
        this.checkTaskMyFollowedPartsOfTheTaskWasClosed = checkTaskMyFollowedPartsOfTheTaskWasClosed;
        this.checkTaskMyFollowedRemovedAnAssignee = checkTaskMyFollowedRemovedAnAssignee;
        this.checkTaskMyFollowedReopened = checkTaskMyFollowedReopened;
        this.checkTaskMyFollowedTransferred = checkTaskMyFollowedTransferred;
        this.checkTaskPrerequisitesCompleted = checkTaskPrerequisitesCompleted;
        this.checkTaskStartedByMe = checkTaskStartedByMe;
        this.checkTaskStartedMyFollowed = checkTaskStartedMyFollowed;
        this.checkTaskTransferredBacklog = checkTaskTransferredBacklog;
        this.containerAddAnAssignee = containerAddAnAssignee;
        this.containerBulletin = containerBulletin;
        this.containerCreateTask = containerCreateTask;
        this.containerDeletedTask = containerDeletedTask;
        this.containerDeliveredTask = containerDeliveredTask;
        this.containerNewAttachmentTask = containerNewAttachmentTask;
        this.containerNewCommentTask = containerNewCommentTask;
        this.containerNewFollowerTask = containerNewFollowerTask;
        this.containerPartsOfTheTaskReopened = containerPartsOfTheTaskReopened;
        this.containerPartsOfTheTaskWasClosed = containerPartsOfTheTaskWasClosed;
        this.containerRemovedAnAssignee = containerRemovedAnAssignee;
        this.containerRemovedFollowerTask = containerRemovedFollowerTask;
        this.containerReopenTask = containerReopenTask;
        this.containerScheduledTaskStart = containerScheduledTaskStart;
        this.containerStartingTask = containerStartingTask;
        this.containerTransferredTask = containerTransferredTask;
        this.labelAddAnAssignee = labelAddAnAssignee;
        this.labelBulletinComment = labelBulletinComment;
        this.labelCreateTask = labelCreateTask;
        this.labelDeletedTask = labelDeletedTask;
        this.labelDeliveredTask = labelDeliveredTask;
        this.labelNewAttachmentTask = labelNewAttachmentTask;
        this.labelNewCommentTask = labelNewCommentTask;
        this.labelNewFollowerTask = labelNewFollowerTask;
        this.labelPartsOfTheTaskReopened = labelPartsOfTheTaskReopened;
        this.labelPartsOfTheTaskWasClosed = labelPartsOfTheTaskWasClosed;
        this.labelRemovedAnAssignee = labelRemovedAnAssignee;
        this.labelRemovedFollowerTask = labelRemovedFollowerTask;
        this.labelReopenTask = labelReopenTask;
        this.labelScheduledTaskStart = labelScheduledTaskStart;
        this.labelStartingTask = labelStartingTask;
        this.labelTransferredTask = labelTransferredTask;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootScrollView;
    }

    /**
     * Builds a binding from a tree that is already inflated. It returns only when all 87 ids
     * resolve to views of the expected types. Otherwise it throws: NullPointerException for a
     * missing id, or ClassCastException for a wrong type or a root that is not a NestedScrollView.
     * Validation happens before the constructor runs, so a failure never yields a partly filled
     * binding.
     */
    @NonNull
    public static NotificationSettingsBinding bind(@NonNull View view) {
        // Declared outside the labeled block so it is still in scope after a break. At that point
        // it holds the id of the lookup that failed, which the code after the block turns into a
        // readable name.
        int id;
        // The labeled block acts as a single exit for every failed lookup. Each null check breaks
        // out of the block, skipping the rest and the return, and control goes straight to the
        // throw at the bottom. Only the successful path leaves through the return inside the
        // block.
        missingId: {
            // The id is stored in the shared variable before the lookup rather than passed inline.
            // If this lookup fails, the break leaves that exact id behind for the error message.
            // Every later lookup repeats this step, so the message always names the first id that
            // came back empty.
            id = R.id.checkBulletinAllCompany;
            // View.findViewById checks the view itself and then its descendants, and returns null
            // when nothing carries the id. The cast happens before the null check: null casts
            // without error, but a found view of another class throws ClassCastException here
            // instead of being reported as missing.
            AppCompatCheckBox checkBulletinAllCompany = (AppCompatCheckBox) view.findViewById(id);
            // Null ends the whole bind at the first missing widget. The lookups after it are not
            // run, so one run reports one missing id even if several are absent.
            if (checkBulletinAllCompany == null) {
                break missingId;
            }

            id = R.id.checkBulletinMyTeams;
            AppCompatCheckBox checkBulletinMyTeams = (AppCompatCheckBox) view.findViewById(id);
            if (checkBulletinMyTeams == null) {
                break missingId;
            }

            id = R.id.checkLocalNotification;
            AppCompatCheckBox checkLocalNotification = (AppCompatCheckBox) view.findViewById(id);
            if (checkLocalNotification == null) {
                break missingId;
            }

            id = R.id.checkLocalNotificationDueDate;
            AppCompatCheckBox checkLocalNotificationDueDate = (AppCompatCheckBox) view.findViewById(id);
            if (checkLocalNotificationDueDate == null) {
                break missingId;
            }

            id = R.id.checkMondayMetrics;
            AppCompatCheckBox checkMondayMetrics = (AppCompatCheckBox) view.findViewById(id);
            if (checkMondayMetrics == null) {
                break missingId;
            }

            id = R.id.checkNotifications;
            AppCompatCheckBox checkNotifications = (AppCompatCheckBox) view.findViewById(id);
            if (checkNotifications == null) {
                break missingId;
            }

            id = R.id.checkScheduledTaskStartBacklog;
            AppCompatCheckBox checkScheduledTaskStartBacklog = (AppCompatCheckBox) view.findViewById(id);
            if (checkScheduledTaskStartBacklog == null) {
                break missingId;
            }

            id = R.id.checkScheduledTaskStartForMe;
            AppCompatCheckBox checkScheduledTaskStartForMe = (AppCompatCheckBox) view.findViewById(id);
            if (checkScheduledTaskStartForMe == null) {
                break missingId;
            }

            // Lookups run in the same name order as the fields. For example, if the layout lacks
            // only R.id.checkTaskBacklog, the first eight lookups succeed, this ninth one stores
            // its id and returns null, and the exception names checkTaskBacklog.
            id = R.id.checkTaskBacklog;
            AppCompatCheckBox checkTaskBacklog = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskBacklog == null) {
                break missingId;
            }

            id = R.id.checkTaskByMeAddAnAssignee;
            AppCompatCheckBox checkTaskByMeAddAnAssignee = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskByMeAddAnAssignee == null) {
                break missingId;
            }

            id = R.id.checkTaskByMeAttachment;
            AppCompatCheckBox checkTaskByMeAttachment = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskByMeAttachment == null) {
                break missingId;
            }

            id = R.id.checkTaskByMeDeleted;
            AppCompatCheckBox checkTaskByMeDeleted = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskByMeDeleted == null) {
                break missingId;
            }

            id = R.id.checkTaskByMeDelivered;
            AppCompatCheckBox checkTaskByMeDelivered = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskByMeDelivered == null) {
                break missingId;
            }

            id = R.id.checkTaskByMePartsOfTheTaskReopened;
            AppCompatCheckBox checkTaskByMePartsOfTheTaskReopened = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskByMePartsOfTheTaskReopened == null) {
                break missingId;
            }

            id = R.id.checkTaskByMePartsOfTheTaskWasClosed;
            AppCompatCheckBox checkTaskByMePartsOfTheTaskWasClosed = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskByMePartsOfTheTaskWasClosed == null) {
                break missingId;
            }

            id = R.id.checkTaskByMeRemovedAnAssignee;
            AppCompatCheckBox checkTaskByMeRemovedAnAssignee = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskByMeRemovedAnAssignee == null) {
                break missingId;
            }

            id = R.id.checkTaskByMeReopened;
            AppCompatCheckBox checkTaskByMeReopened = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskByMeReopened == null) {
                break missingId;
            }

            id = R.id.checkTaskByMeTransferred;
            AppCompatCheckBox checkTaskByMeTransferred = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskByMeTransferred == null) {
                break missingId;
            }

            id = R.id.checkTaskCommentBacklog;
            AppCompatCheckBox checkTaskCommentBacklog = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskCommentBacklog == null) {
                break missingId;
            }

            id = R.id.checkTaskCommentByMe;
            AppCompatCheckBox checkTaskCommentByMe = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskCommentByMe == null) {
                break missingId;
            }

            id = R.id.checkTaskCommentForMe;
            AppCompatCheckBox checkTaskCommentForMe = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskCommentForMe == null) {
                break missingId;
            }

            id = R.id.checkTaskCommentMyFollowed;
            AppCompatCheckBox checkTaskCommentMyFollowed = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskCommentMyFollowed == null) {
                break missingId;
            }

            id = R.id.checkTaskDeletedBacklog;
            AppCompatCheckBox checkTaskDeletedBacklog = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskDeletedBacklog == null) {
                break missingId;
            }

            id = R.id.checkTaskFollowerByMe;
            AppCompatCheckBox checkTaskFollowerByMe = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskFollowerByMe == null) {
                break missingId;
            }

            id = R.id.checkTaskFollowerForMe;
            AppCompatCheckBox checkTaskFollowerForMe = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskFollowerForMe == null) {
                break missingId;
            }

            id = R.id.checkTaskFollowerMyFollowed;
            AppCompatCheckBox checkTaskFollowerMyFollowed = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskFollowerMyFollowed == null) {
                break missingId;
            }

            id = R.id.checkTaskFollowerRemoveByMe;
            AppCompatCheckBox checkTaskFollowerRemoveByMe = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskFollowerRemoveByMe == null) {
                break missingId;
            }

            id = R.id.checkTaskFollowerRemoveForMe;
            AppCompatCheckBox checkTaskFollowerRemoveForMe = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskFollowerRemoveForMe == null) {
                break missingId;
            }

            id = R.id.checkTaskFollowerRemoveMyFollowed;
            AppCompatCheckBox checkTaskFollowerRemoveMyFollowed = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskFollowerRemoveMyFollowed == null) {
                break missingId;
            }

            // R.id.checkTaskForMe is looked up as its own id. findViewById matches ids exactly,
            // not by name prefix, so it cannot return one of the checkTaskForMe boxes with a
            // longer name.
            id = R.id.checkTaskForMe;
            AppCompatCheckBox checkTaskForMe = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskForMe == null) {
                break missingId;
            }

            id = R.id.checkTaskForMeAddAnAssignee;
            AppCompatCheckBox checkTaskForMeAddAnAssignee = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskForMeAddAnAssignee == null) {
                break missingId;
            }

            id = R.id.checkTaskForMeAttachment;
            AppCompatCheckBox checkTaskForMeAttachment = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskForMeAttachment == null) {
                break missingId;
            }

            id = R.id.checkTaskForMeDeleted;
            AppCompatCheckBox checkTaskForMeDeleted = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskForMeDeleted == null) {
                break missingId;
            }

            id = R.id.checkTaskForMeDelivered;
            AppCompatCheckBox checkTaskForMeDelivered = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskForMeDelivered == null) {
                break missingId;
            }

            id = R.id.checkTaskForMePartsOfTheTaskReopened;
            AppCompatCheckBox checkTaskForMePartsOfTheTaskReopened = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskForMePartsOfTheTaskReopened == null) {
                break missingId;
            }

            id = R.id.checkTaskForMePartsOfTheTaskWasClosed;
            AppCompatCheckBox checkTaskForMePartsOfTheTaskWasClosed = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskForMePartsOfTheTaskWasClosed == null) {
                break missingId;
            }

            id = R.id.checkTaskForMeRemovedAnAssignee;
            AppCompatCheckBox checkTaskForMeRemovedAnAssignee = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskForMeRemovedAnAssignee == null) {
                break missingId;
            }

            id = R.id.checkTaskForMeReopened;
            AppCompatCheckBox checkTaskForMeReopened = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskForMeReopened == null) {
                break missingId;
            }

            id = R.id.checkTaskForMeStartingTask;
            AppCompatCheckBox checkTaskForMeStartingTask = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskForMeStartingTask == null) {
                break missingId;
            }

            id = R.id.checkTaskForMeTransferred;
            AppCompatCheckBox checkTaskForMeTransferred = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskForMeTransferred == null) {
                break missingId;
            }

            id = R.id.checkTaskLostPriority;
            AppCompatCheckBox checkTaskLostPriority = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskLostPriority == null) {
                break missingId;
            }

            id = R.id.checkTaskMyFollowed;
            AppCompatCheckBox checkTaskMyFollowed = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskMyFollowed == null) {
                break missingId;
            }

            id = R.id.checkTaskMyFollowedAddAnAssignee;
            AppCompatCheckBox checkTaskMyFollowedAddAnAssignee = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskMyFollowedAddAnAssignee == null) {
                break missingId;
            }

            id = R.id.checkTaskMyFollowedAttachment;
            AppCompatCheckBox checkTaskMyFollowedAttachment = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskMyFollowedAttachment == null) {
                break missingId;
            }

            id = R.id.checkTaskMyFollowedDeleted;
            AppCompatCheckBox checkTaskMyFollowedDeleted = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskMyFollowedDeleted == null) {
                break missingId;
            }

            id = R.id.checkTaskMyFollowedDelivered;
            AppCompatCheckBox checkTaskMyFollowedDelivered = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskMyFollowedDelivered == null) {
                break missingId;
            }

            id = R.id.checkTaskMyFollowedPartsOfTheTaskReopened;
            AppCompatCheckBox checkTaskMyFollowedPartsOfTheTaskReopened = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskMyFollowedPartsOfTheTaskReopened == null) {
                break missingId;
            }

            id = R.id.checkTaskMyFollowedPartsOfTheTaskWasClosed;
            AppCompatCheckBox checkTaskMyFollowedPartsOfTheTaskWasClosed = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskMyFollowedPartsOfTheTaskWasClosed == null) {
                break missingId;
            }

            id = R.id.checkTaskMyFollowedRemovedAnAssignee;
            AppCompatCheckBox checkTaskMyFollowedRemovedAnAssignee = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskMyFollowedRemovedAnAssignee == null) {
                break missingId;
            }

            id = R.id.checkTaskMyFollowedReopened;
            AppCompatCheckBox checkTaskMyFollowedReopened = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskMyFollowedReopened == null) {
                break missingId;
            }

            id = R.id.checkTaskMyFollowedTransferred;
            AppCompatCheckBox checkTaskMyFollowedTransferred = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskMyFollowedTransferred == null) {
                break missingId;
            }

            id = R.id.checkTaskPrerequisitesCompleted;
            AppCompatCheckBox checkTaskPrerequisitesCompleted = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskPrerequisitesCompleted == null) {
                break missingId;
            }

            id = R.id.checkTaskStartedByMe;
            AppCompatCheckBox checkTaskStartedByMe = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskStartedByMe == null) {
                break missingId;
            }

            id = R.id.checkTaskStartedMyFollowed;
            AppCompatCheckBox checkTaskStartedMyFollowed = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskStartedMyFollowed == null) {
                break missingId;
            }

            // This is the last check box lookup. After it, all 55 check box locals are non-null
            // and of type AppCompatCheckBox, and bind moves on to the 16 containers.
            id = R.id.checkTaskTransferredBacklog;
            AppCompatCheckBox checkTaskTransferredBacklog = (AppCompatCheckBox) view.findViewById(id);
            if (checkTaskTransferredBacklog == null) {
                break missingId;
            }

            // The container lookups follow the same pattern but cast to LinearLayout. A null here
            // still exits through the same labeled block, and the message then names a container
            // id instead of a check box id.
            id = R.id.containerAddAnAssignee;
            LinearLayout containerAddAnAssignee = (LinearLayout) view.findViewById(id);
            if (containerAddAnAssignee == null) {
                break missingId;
            }

            id = R.id.containerBulletin;
            LinearLayout containerBulletin = (LinearLayout) view.findViewById(id);
            if (containerBulletin == null) {
                break missingId;
            }

            id = R.id.containerCreateTask;
            LinearLayout containerCreateTask = (LinearLayout) view.findViewById(id);
            if (containerCreateTask == null) {
                break missingId;
            }

            id = R.id.containerDeletedTask;
            LinearLayout containerDeletedTask = (LinearLayout) view.findViewById(id);
            if (containerDeletedTask == null) {
                break missingId;
            }

            id = R.id.containerDeliveredTask;
            LinearLayout containerDeliveredTask = (LinearLayout) view.findViewById(id);
            if (containerDeliveredTask == null) {
                break missingId;
            }

            id = R.id.containerNewAttachmentTask;
            LinearLayout containerNewAttachmentTask = (LinearLayout) view.findViewById(id);
            if (containerNewAttachmentTask == null) {
                break missingId;
            }

            id = R.id.containerNewCommentTask;
            LinearLayout containerNewCommentTask = (LinearLayout) view.findViewById(id);
            if (containerNewCommentTask == null) {
                break missingId;
            }

            id = R.id.containerNewFollowerTask;
            LinearLayout containerNewFollowerTask = (LinearLayout) view.findViewById(id);
            if (containerNewFollowerTask == null) {
                break missingId;
            }

            id = R.id.containerPartsOfTheTaskReopened;
            LinearLayout containerPartsOfTheTaskReopened = (LinearLayout) view.findViewById(id);
            if (containerPartsOfTheTaskReopened == null) {
                break missingId;
            }

            id = R.id.containerPartsOfTheTaskWasClosed;
            LinearLayout containerPartsOfTheTaskWasClosed = (LinearLayout) view.findViewById(id);
            if (containerPartsOfTheTaskWasClosed == null) {
                break missingId;
            }

            id = R.id.containerRemovedAnAssignee;
            LinearLayout containerRemovedAnAssignee = (LinearLayout) view.findViewById(id);
            if (containerRemovedAnAssignee == null) {
                break missingId;
            }

            id = R.id.containerRemovedFollowerTask;
            LinearLayout containerRemovedFollowerTask = (LinearLayout) view.findViewById(id);
            if (containerRemovedFollowerTask == null) {
                break missingId;
            }

            id = R.id.containerReopenTask;
            LinearLayout containerReopenTask = (LinearLayout) view.findViewById(id);
            if (containerReopenTask == null) {
                break missingId;
            }

            id = R.id.containerScheduledTaskStart;
            LinearLayout containerScheduledTaskStart = (LinearLayout) view.findViewById(id);
            if (containerScheduledTaskStart == null) {
                break missingId;
            }

            id = R.id.containerStartingTask;
            LinearLayout containerStartingTask = (LinearLayout) view.findViewById(id);
            if (containerStartingTask == null) {
                break missingId;
            }

            id = R.id.containerTransferredTask;
            LinearLayout containerTransferredTask = (LinearLayout) view.findViewById(id);
            if (containerTransferredTask == null) {
                break missingId;
            }

            // The label lookups cast to FontTextView. As with the other groups, a view that exists
            // under this id but is not a FontTextView fails the cast before the null check is
            // reached.
            id = R.id.labelAddAnAssignee;
            FontTextView labelAddAnAssignee = (FontTextView) view.findViewById(id);
            if (labelAddAnAssignee == null) {
                break missingId;
            }

            id = R.id.labelBulletinComment;
            FontTextView labelBulletinComment = (FontTextView) view.findViewById(id);
            if (labelBulletinComment == null) {
                break missingId;
            }

            id = R.id.labelCreateTask;
            FontTextView labelCreateTask = (FontTextView) view.findViewById(id);
            if (labelCreateTask == null) {
                break missingId;
            }

            id = R.id.labelDeletedTask;
            FontTextView labelDeletedTask = (FontTextView) view.findViewById(id);
            if (labelDeletedTask == null) {
                break missingId;
            }

            id = R.id.labelDeliveredTask;
            FontTextView labelDeliveredTask = (FontTextView) view.findViewById(id);
            if (labelDeliveredTask == null) {
                break missingId;
            }

            id = R.id.labelNewAttachmentTask;
            FontTextView labelNewAttachmentTask = (FontTextView) view.findViewById(id);
            if (labelNewAttachmentTask == null) {
                break missingId;
            }

            id = R.id.labelNewCommentTask;
            FontTextView labelNewCommentTask = (FontTextView) view.findViewById(id);
            if (labelNewCommentTask == null) {
                break missingId;
            }

            id = R.id.labelNewFollowerTask;
            FontTextView labelNewFollowerTask = (FontTextView) view.findViewById(id);
            if (labelNewFollowerTask == null) {
                break missingId;
            }

            id = R.id.labelPartsOfTheTaskReopened;
            FontTextView labelPartsOfTheTaskReopened = (FontTextView) view.findViewById(id);
            if (labelPartsOfTheTaskReopened == null) {
                break missingId;
            }

            id = R.id.labelPartsOfTheTaskWasClosed;
            FontTextView labelPartsOfTheTaskWasClosed = (FontTextView) view.findViewById(id);
            if (labelPartsOfTheTaskWasClosed == null) {
                break missingId;
            }

            id = R.id.labelRemovedAnAssignee;
            FontTextView labelRemovedAnAssignee = (FontTextView) view.findViewById(id);
            if (labelRemovedAnAssignee == null) {
                break missingId;
            }

            id = R.id.labelRemovedFollowerTask;
            FontTextView labelRemovedFollowerTask = (FontTextView) view.findViewById(id);
            if (labelRemovedFollowerTask == null) {
                break missingId;
            }

            id = R.id.labelReopenTask;
            FontTextView labelReopenTask = (FontTextView) view.findViewById(id);
            if (labelReopenTask == null) {
                break missingId;
            }

            id = R.id.labelScheduledTaskStart;
            FontTextView labelScheduledTaskStart = (FontTextView) view.findViewById(id);
            if (labelScheduledTaskStart == null) {
                break missingId;
            }

            id = R.id.labelStartingTask;
            FontTextView labelStartingTask = (FontTextView) view.findViewById(id);
            if (labelStartingTask == null) {
                break missingId;
            }

            // This is the final id lookup, the 87th. If the code gets past this check, every
            // descendant the binding needs has been found, and only the root cast remains.
            id = R.id.labelTransferredTask;
            FontTextView labelTransferredTask = (FontTextView) view.findViewById(id);
            if (labelTransferredTask == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because it is the view bind was given. If
            // the caller passed a view that is not a NestedScrollView, the ClassCastException is
            // thrown here, after all 87 lookups have already succeeded.
            NestedScrollView scrollView = (NestedScrollView) view;

            // The arguments must line up with the constructor's parameter order, field by field.
            // The first argument casts the root again for rootScrollView, and the last passes the
            // local scrollView. Both are the same object, so the two root fields are always equal
            // for bindings built here.
            return new NotificationSettingsBinding((NestedScrollView) view, checkBulletinAllCompany,
                    checkBulletinMyTeams, checkLocalNotification, checkLocalNotificationDueDate,
                    checkMondayMetrics, checkNotifications, checkScheduledTaskStartBacklog,
                    checkScheduledTaskStartForMe, checkTaskBacklog, checkTaskByMeAddAnAssignee,
                    checkTaskByMeAttachment, checkTaskByMeDeleted, checkTaskByMeDelivered,
                    checkTaskByMePartsOfTheTaskReopened, checkTaskByMePartsOfTheTaskWasClosed,
                    checkTaskByMeRemovedAnAssignee, checkTaskByMeReopened,
                    checkTaskByMeTransferred, checkTaskCommentBacklog, checkTaskCommentByMe,
                    checkTaskCommentForMe, checkTaskCommentMyFollowed, checkTaskDeletedBacklog,
                    checkTaskFollowerByMe, checkTaskFollowerForMe, checkTaskFollowerMyFollowed,
                    checkTaskFollowerRemoveByMe, checkTaskFollowerRemoveForMe,
                    checkTaskFollowerRemoveMyFollowed, checkTaskForMe, checkTaskForMeAddAnAssignee,
                    checkTaskForMeAttachment, checkTaskForMeDeleted, checkTaskForMeDelivered,
                    checkTaskForMePartsOfTheTaskReopened, checkTaskForMePartsOfTheTaskWasClosed,
                    checkTaskForMeRemovedAnAssignee, checkTaskForMeReopened,
                    checkTaskForMeStartingTask, checkTaskForMeTransferred, checkTaskLostPriority,
                    checkTaskMyFollowed, checkTaskMyFollowedAddAnAssignee,
                    checkTaskMyFollowedAttachment, checkTaskMyFollowedDeleted,
                    checkTaskMyFollowedDelivered, checkTaskMyFollowedPartsOfTheTaskReopened,
                    checkTaskMyFollowedPartsOfTheTaskWasClosed, checkTaskMyFollowedRemovedAnAssignee,
                    checkTaskMyFollowedReopened, checkTaskMyFollowedTransferred,
                    checkTaskPrerequisitesCompleted, checkTaskStartedByMe, checkTaskStartedMyFollowed,
                    checkTaskTransferredBacklog, containerAddAnAssignee, containerBulletin,
                    containerCreateTask, containerDeletedTask, containerDeliveredTask,
                    containerNewAttachmentTask, containerNewCommentTask, containerNewFollowerTask,
                    containerPartsOfTheTaskReopened, containerPartsOfTheTaskWasClosed,
                    containerRemovedAnAssignee, containerRemovedFollowerTask, containerReopenTask,
                    containerScheduledTaskStart, containerStartingTask, containerTransferredTask,
                    labelAddAnAssignee, labelBulletinComment, labelCreateTask, labelDeletedTask,
                    labelDeliveredTask, labelNewAttachmentTask, labelNewCommentTask,
                    labelNewFollowerTask, labelPartsOfTheTaskReopened, labelPartsOfTheTaskWasClosed,
                    labelRemovedAnAssignee, labelRemovedFollowerTask, labelReopenTask,
                    labelScheduledTaskStart, labelStartingTask, labelTransferredTask, scrollView);
        }
        // This line is reached only by a break, and by then id holds the failed lookup's id.
        // Resources.getResourceName turns that number into the full package:type/entry name, so a
        // missing R.id.labelReopenTask is reported by its name rather than as a bare integer. The
        // local reuses the block label's name, which Java allows because labels and variables live
        // in separate namespaces.
        String missingId = view.getResources().getResourceName(id);
        // The exception message is the fixed prefix joined with the resource name through
        // String.concat. Callers that catch this can tell it apart from other failures only by the
        // message, since the exception type is the general NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
