/*
 * Runs the signed-in home screen: a bottom navigation bar bound to a NavHostFragment, a toolbar
 * whose buttons and padding change with the tag of the fragment being shown, and a badge on the
 * More tab that counts unviewed notifications plus unseen activities. onCreate requests shared
 * Realm models, schedules the local alarm and wires navigation. initVariables builds the two
 * collections behind the badge, registers the connectivity and FCM receivers and creates the
 * offline and online banners that updateUI and the network client's callbacks later show. onResume
 * and onPause attach or refresh the collections, connect or disconnect the network client and
 * switch app-wide refreshing on or off. The new-item tab routes creation through user and
 * open-task plan limits, checking open tasks with the server, before starting the chosen creation
 * activity.
 */
package com.brivinia.runrunit.views.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.collections.NotificationCollection
import com.brivinia.runrunit.interfaces.modelrest.InterfaceTask
import com.brivinia.runrunit.model.Enterprise
import com.brivinia.runrunit.model.Model
import com.brivinia.runrunit.model.TaskCreationRestriction
import com.brivinia.runrunit.model.User
import com.brivinia.runrunit.model.realm.RealmComment
import com.brivinia.runrunit.model.realm.RealmEnterprise
import com.brivinia.runrunit.model.realm.RealmHolidays
import com.brivinia.runrunit.model.realm.RealmNotification
import com.brivinia.runrunit.model.realm.RealmProject
import com.brivinia.runrunit.model.realm.RealmTask
import com.brivinia.runrunit.model.realm.RealmTaskBoard
import com.brivinia.runrunit.model.realm.RealmTaskStatus
import com.brivinia.runrunit.model.realm.RealmTaskType
import com.brivinia.runrunit.model.realm.RealmTeam
import com.brivinia.runrunit.model.realm.RealmUnseenActivities
import com.brivinia.runrunit.model.realm.RealmUser
import com.brivinia.runrunit.recievers.LocalNotificationReceiver
import com.brivinia.runrunit.service.FcmRegistrationBroadcastReceiver
import com.brivinia.runrunit.service.FcmRegistrationIntentService
import com.brivinia.runrunit.utils.FontManager
import com.brivinia.runrunit.utils.NotificationCenter
import com.brivinia.runrunit.utils.Session
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.fragments.BulletinFragment
import com.brivinia.runrunit.views.fragments.BulletinTeamOptionsFragment
import com.brivinia.runrunit.views.fragments.DashboardFragment
import com.brivinia.runrunit.views.fragments.MoreFragment
import com.brivinia.runrunit.views.fragments.MyAccountFragment
import com.brivinia.runrunit.views.fragments.NotificationFragment
import com.brivinia.runrunit.views.fragments.ProjectListFragment
import com.brivinia.runrunit.views.fragments.SearchFragment
import com.brivinia.runrunit.views.fragments.TeamsFragment
import app.banner.view.StatusBanner
import app.bottomsheet.view.MenuBottomSheet
import app.TypedPayload
import app.JobEvent
import app.collections.UnseenActivitiesQuery
import app.ui.binding.ActivityHomeBinding
import app.emoji.ApiClient
import app.notification.redirect.NotificationRedirect
import app.activity.base.BaseSignOutActivity
import app.dialogs.AlertDialog
import app.dialogs.AlertDialogCallback
import app.dialogs.AlertMessageDialog
import app.dialogs.UpgradePlanDialog
import app.remoteconfig.RemoteConfigManager
import app.listeners.DialogActionListener
import app.realtime.client.ConnectListener
import app.realtime.client.DisconnectListener
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Overrides setUIEvents, updateUI, successUI, errorUI and initVariables from BaseSignOutActivity.
 * Fields assigned in initVariables stay null until that hook has run, which is why the badge and
 * banner code null-checks them.
 */
class HomeActivity : BaseSignOutActivity() {
    private lateinit var binding: ActivityHomeBinding
    private lateinit var navController: NavController
    
    /**
     * Both collections stay null until loadCollections runs, and updateBadges does nothing while
     * either one is null, so no badge is drawn before then.
     */
    private var notifications: NotificationCollection? = null
    private var unseenComments: UnseenActivitiesQuery? = null
    /**
     * Readable from outside but assigned only by createOnlineBalloon; it is shown when the network
     * client reconnects while the offline banner is visible.
     */
    var onlineBalloon: StatusBanner? = null
        private set
    var offlineBalloon: StatusBanner? = null
        private set
    /**
     * Registered in registerConnectivityReceiver and released in onDestroy.
     */
    private var connectivityReceiver: BroadcastReceiver? = null
    private var fcmRegistrationReceiver: FcmRegistrationBroadcastReceiver? = null
    /**
     * Holds the dialog from the latest showLimitDialog call so that its callback can dismiss it;
     * each call replaces it.
     */
    private var alertDialog: AlertMessageDialog? = null
    private var taskLimitDialog: UpgradePlanDialog? = null
    /**
     * Built on the first tap of the new-item tab and reused afterwards, so its menu, style and
     * item visibility reflect the user as they were at that first build.
     */
    private var bottomSheetDialog: MenuBottomSheet? = null

    /**
     * While the title view is in search mode, back only closes the search with empty text and
     * keeps the screen open.
     */
    override fun onBackPressed() {
        if (binding.txtTitle.isSearchMode) {
            binding.txtTitle.closeSearch("")
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the launch intent through onNewIntent hands an intent that has an action to
        // NotificationRedirect and stores it. This happens before the binding is inflated.
        onNewIntent(intent)
        
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Asks Model for five lookup model types before any fragment is shown.
        requestRealmModels()
        FontManager.getInstance().initialize(this, R.xml.fonts)
        
        // The receiver is kept in alarm after it schedules its alarm with this activity as the
        // context.
        alarm = LocalNotificationReceiver().apply {
            scheduleAlarm(this@HomeActivity)
        }

        // Subscribes this activity to changes on these eight Realm model types through listenTo.
        listenTo(
            RealmUser::class.java,
            RealmNotification::class.java,
            RealmUnseenActivities::class.java,
            RealmEnterprise::class.java,
            RealmTask::class.java,
            RealmTeam::class.java,
            RealmProject::class.java,
            RealmComment::class.java
        )

        setupBottomNavigation()
        setupUI()
    }

    private fun setupBottomNavigation() {
        // The cast throws if R.id.container holds no fragment or a fragment other than a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.container) as NavHostFragment
        navController = navHostFragment.navController
        
        binding.bottomNavigation.setupWithNavController(navController)
        // setupWithNavController binds the bar first, and then this listener replaces its item
        // handler. Four tabs navigate to the destination with the same id, while newFragment only
        // opens the creation menu and never navigates.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.dashboardFragment -> navController.navigate(R.id.dashboardFragment)
                R.id.taskListFragment -> navController.navigate(R.id.taskListFragment)
                R.id.newFragment -> openNewItemMenu()
                R.id.projectListFragment -> navController.navigate(R.id.projectListFragment)
                R.id.moreFragment -> navController.navigate(R.id.moreFragment)
            }
            // Returning true marks the tapped item as selected, including the new-item tab.
            true
        }
    }

    override fun setUIEvents() {
        // The back icon reuses onBackPressed, so it also closes an open search first.
        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    private fun loadCollections() {
        // Each collection is created only once, so later calls keep the existing instances. The
        // viewed == false filter makes the notification collection's size the number of unviewed
        // notifications.
        if (notifications == null) {
            val filters = HashMap<String, Any>().apply {
                put("viewed", false)
            }
            notifications = NotificationCollection.fromFilter(filters, true)
        }
        
        if (unseenComments == null) {
            unseenComments = UnseenActivitiesQuery.create(HashMap(), true)
        }
        
        // Only the unseen-activities query is refreshed on every call, whether it already existed
        // or was just created.
        unseenComments?.refresh()
    }

    private fun requestRealmModels() {
        Model.request(RealmTaskBoard::class.java)
        Model.request(RealmTaskType::class.java)
        Model.request(RealmTaskStatus::class.java)
        Model.request(RealmHolidays::class.java)
        Model.request(RealmTeam::class.java)
    }

    override fun updateUI() {
        updateBadges(notifications, unseenComments)
        // When the application reports no network and the offline banner already exists, the
        // window layout limits are lifted, the coordinator is pushed down by the list_rounded_icon
        // dimension and the banner is shown.
        if (!RunRunitApplication.getInstance().isNetworkAvailable && offlineBalloon != null) {
            val margin = resources.getDimension(R.dimen.list_rounded_icon).toInt()
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            setViewMargins(binding.coordinator, 0, margin, 0, 0)
            offlineBalloon?.show()
        }
    }

    /**
     * Both receivers are registered before the FCM registration work is enqueued, so a completion
     * broadcast from that work can reach a registered receiver.
     */
    private fun startBackgroundServices() {
        registerConnectivityReceiver()
        registerFcmReceiver()
        
        val fcmIntent = Intent(this, FcmRegistrationIntentService::class.java)
        FcmRegistrationIntentService.enqueue(this, fcmIntent)
    }

    private fun handleNotificationIntent(intent: Intent) {
        // Only intents that carry an action are treated as notification taps: the notification
        // center is reset and NotificationRedirect chooses the destination. An intent with a null
        // action, like the explicit creation intents, is ignored.
        if (intent.action != null) {
            NotificationCenter.getInstance().reset()
            NotificationRedirect(this, intent).redirect()
        }
    }

    /**
     * Takes a fragment's simple class name. The first three calls reset shared toolbar state, and
     * configureToolbar then sets the controls for that fragment, which can turn txtOptionTitle
     * back on for the project list.
     */
    fun updateToolbar(tag: String) {
        hideOptionTitle(tag)
        clearTitleClick(tag)
        updateTitleVisibility(tag)
        configureToolbar(tag)
    }

    private fun configureToolbar(tag: String) {
        when (tag) {
            // Dashboard: no back icon, the edit icon (which shows the settings drawable) visible,
            // no clean or search icon, and leading padding on the title.
            DashboardFragment::class.java.simpleName -> {
                binding.imgBack.visibility = View.GONE
                binding.imgEdit.visibility = View.VISIBLE
                binding.imgClean.visibility = View.GONE
                binding.imgSearch.visibility = View.GONE
                binding.txtTitle.setPadding(
                    resources.getDimension(R.dimen.spacing_double_small).toInt(),
                    binding.txtTitle.paddingTop,
                    0,
                    binding.txtTitle.paddingBottom
                )
            }

            // The notification screen shows edit and clean. This branch never sets imgBack, so
            // that icon keeps whatever state the previous tag left.
            NotificationFragment::class.java.simpleName -> {
                binding.imgEdit.visibility = View.VISIBLE
                binding.imgClean.visibility = View.VISIBLE
                binding.imgSearch.visibility = View.GONE
                binding.txtTitle.setPadding(
                    resources.getDimension(R.dimen.spacing_double_small).toInt(),
                    binding.txtTitle.paddingTop,
                    0,
                    binding.txtTitle.paddingBottom
                )
            }

            else -> {
                // Defaults for every other tag. The inner branches below can override imgEdit.
                binding.imgEdit.visibility = View.INVISIBLE
                binding.imgClean.visibility = View.GONE
                
                when (tag) {
                    // These screens show the back icon and drop the title's leading padding while
                    // it is shown.
                    BulletinFragment::class.java.simpleName,
                    MyAccountFragment::class.java.simpleName,
                    BulletinTeamOptionsFragment::class.java.simpleName -> {
                        binding.imgBack.visibility = View.VISIBLE
                        binding.imgSearch.visibility = View.GONE
                        binding.txtTitle.setPadding(
                            0,
                            binding.txtTitle.paddingTop,
                            0,
                            binding.txtTitle.paddingBottom
                        )
                    }

                    // The teams and search branches set the same state: back and search shown, and
                    // edit removed with GONE, so it takes no layout space.
                    TeamsFragment::class.java.simpleName -> {
                        binding.imgBack.visibility = View.VISIBLE
                        binding.imgSearch.visibility = View.VISIBLE
                        binding.imgEdit.visibility = View.GONE
                        binding.txtTitle.setPadding(
                            0,
                            binding.txtTitle.paddingTop,
                            0,
                            binding.txtTitle.paddingBottom
                        )
                    }

                    SearchFragment::class.java.simpleName -> {
                        binding.imgBack.visibility = View.VISIBLE
                        binding.imgSearch.visibility = View.VISIBLE
                        binding.imgEdit.visibility = View.GONE
                        binding.txtTitle.setPadding(
                            0,
                            binding.txtTitle.paddingTop,
                            0,
                            binding.txtTitle.paddingBottom
                        )
                    }

                    else -> {
                        // Tags without a branch of their own: no back icon and leading padding.
                        // imgSearch keeps its previous state here except on the project list.
                        binding.imgBack.visibility = View.GONE
                        binding.txtTitle.setPadding(
                            resources.getDimension(R.dimen.spacing_double_small).toInt(),
                            binding.txtTitle.paddingTop,
                            0,
                            binding.txtTitle.paddingBottom
                        )
                        
                        // The project list also shows the option title that hideOptionTitle left
                        // untouched, plus the edit icon.
                        if (tag == ProjectListFragment::class.java.simpleName) {
                            binding.txtOptionTitle.visibility = View.VISIBLE
                            binding.imgEdit.visibility = View.VISIBLE
                            binding.imgSearch.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    // === Eventos de resultado ===
    override fun successUI(event: JobEvent) {
        val type = event.type
        val modelClass = event.modelClass
        
        // Events are matched by operation type and model simple name. Only a put on
        // RealmNotification gets its own long snackbar, and every other event, including other
        // notification operations, goes to taskSuccessEvent.
        if (type == "put" && modelClass == RealmNotification::class.java.simpleName) {
            Snackbar.make(
                binding.root,
                R.string.info_notifications_save,
                Snackbar.LENGTH_LONG
            )
                .setActionTextColor(ContextCompat.getColor(ctx, R.color.leaf))
                .setAction(getString(R.string.action_dismiss), null)
                .show()
        } else {
            taskSuccessEvent(binding.root, event)
        }
    }

    override fun errorUI(event: JobEvent) {
        val type = event.type
        val modelClass = event.modelClass
        
        // Mirrors successUI, but the notification error snackbar uses LENGTH_INDEFINITE, so it
        // stays until it is dismissed or replaced.
        if (type == "put" && modelClass == RealmNotification::class.java.simpleName) {
            Snackbar.make(
                binding.root,
                R.string.info_notifications_error_save,
                Snackbar.LENGTH_INDEFINITE
            )
                .setActionTextColor(ContextCompat.getColor(ctx, R.color.red))
                .setAction(getString(R.string.action_dismiss), null)
                .show()
        } else {
            taskErrorEvent(binding.root, event)
        }
    }

    fun onEventMainThread(event: TypedPayload) {
        // Payload types are built as the collection's simple name plus ":updateCollection", for
        // example "NotificationCollection:updateCollection". Either of the two redraws the shared
        // badge, and other types are ignored.
        when (event.type) {
            "${NotificationCollection::class.java.simpleName}:updateCollection",
            "${UnseenActivitiesQuery::class.java.simpleName}:updateCollection" -> {
                updateBadges(notifications, unseenComments)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is redirected, then stored in this.intent so that onResume passes the
        // same intent to handleNotificationIntent.
        handleNotificationIntent(intent)
        this.intent = intent
    }

    override fun onPause() {
        // Refreshes both collections, turns app-wide refreshing off and disconnects the network
        // client. onResume reattaches the listeners, reconnects and turns refreshing back on.
        super.onPause()
        notifications?.refreshOnMainThread()
        unseenComments?.refreshOnMainThread()
        RunRunitApplication.getInstance().setRefreshAllowed(false)
        RunRunitApplication.getInstance().networkClient.disconnect()
    }

    override fun onDestroy() {
        RunRunitApplication.getInstance().setRefreshAllowed(false)
        // Releases the two receivers that startBackgroundServices registered, before the base
        // class tears down.
        unregisterReceiver(connectivityReceiver)
        unregisterReceiver(fcmRegistrationReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        // Refreshing is allowed only after the collections have their listeners and the client has
        // connected. The request cache then starts, local data is loaded when offline, the current
        // intent is redirected and checkForUpdate runs.
        super.onResume()
        notifications?.attachListener()
        unseenComments?.attachListener()
        RunRunitApplication.getInstance().networkClient.connect()
        observeConnectivity()
        hideKeyboard()
        RunRunitApplication.getInstance().setRefreshAllowed(true)
        RunRunitApplication.getInstance().requestCache.start()
        checkConnectionState()
        handleNotificationIntent(intent)
        checkForUpdate()
    }

    private fun observeConnectivity() {
        // Sets the network client's listeners again on every resume. Each callback posts its view
        // changes through runOnUiThread before touching the views.
        RunRunitApplication.getInstance().networkClient.setOnDisconnectListener(object : DisconnectListener {
            override fun onDisconnect() {
                runOnUiThread {
                    // On disconnect, the coordinator moves down by list_rounded_icon and the
                    // offline banner is shown. That banner has no timeout.
                    val margin = resources.getDimension(R.dimen.list_rounded_icon).toInt()
                    setViewMargins(binding.coordinator, 0, margin, 0, 0)
                    offlineBalloon?.show()
                }
            }
        })
        
        RunRunitApplication.getInstance().networkClient.setOnConnectListener(object : ConnectListener {
            override fun onConnect() {
                runOnUiThread {
                    // Acts only when the offline banner is showing: the margin is reset, the
                    // online banner (which closes after 2500 ms) is shown and the offline banner
                    // is dismissed.
                    if (offlineBalloon != null && offlineBalloon?.isShowing == true) {
                        setViewMargins(binding.coordinator, 0, 0, 0, 0)
                        onlineBalloon?.show()
                        offlineBalloon?.dismiss()
                    }
                }
            }
        })
    }

    // === UI métodos utilitários ===
    fun setToolbarTitle2(title: String) {
        // The text is set 100 ms later through handler, so it overwrites any title set directly in
        // the meantime.
        handler.postDelayed({
            binding.txtTitle.setText(title)
        }, 100L)
    }

    private fun clearTitleClick(fragmentName: String) {
        // Every fragment except the bulletin loses the title's click listener, so the bulletin
        // keeps the listener it set.
        if (fragmentName != BulletinFragment::class.java.simpleName) {
            binding.txtTitle.setOnClickListener(null)
        }
    }

    fun removeBadge(value: Int) {
        binding.bottomNavigation.removeBadge(value)
    }

    private fun updateBadges(notificationCollection: NotificationCollection?, unseenActivitiesQuery: UnseenActivitiesQuery?) {
        // Needs both collections. For example, 3 unviewed notifications and 120 unseen activities
        // sum to 123, which is shown as 99.
        notificationCollection?.let { notifications ->
            unseenActivitiesQuery?.let { unseenComments ->
                val unviewedNotifications = notifications.size() + unseenComments.totalCount
                setBadgeCount(R.id.moreFragment, unviewedNotifications.coerceAtMost(99))
                
                // A total of 0 first sets the number to 0 and then removes the badge.
                if (unviewedNotifications == 0) removeBadge(R.id.moreFragment)
            }
        }
    }

    fun setBadgeCount(resId: Int, count: Int) {
        // getOrCreateBadge adds a badge when the item has none, so this call also brings back a
        // removed badge.
        val orCreateBadge = binding.bottomNavigation.getOrCreateBadge(resId)
        orCreateBadge.number = count
    }

    private fun hideOptionTitle(tag: String) {
        if (tag != ProjectListFragment::class.java.simpleName) {
            binding.txtOptionTitle.visibility = View.GONE
        }
    }

    private fun registerFcmReceiver() {
        fcmRegistrationReceiver = FcmRegistrationBroadcastReceiver()
        // The receiver gets only broadcasts sent with exactly this action string.
        registerReceiver(fcmRegistrationReceiver, IntentFilter("com.brivinia.runrunit.FILTER_FCM_REGISTRATION_COMPLETE"))
    }

    private fun initIntercom(userEmail: String?) {
        val intercomKey = RemoteConfigManager.getIntercomApiKey()
        val intercomId = RemoteConfigManager.getIntercomAppId()
        
        // Remote config values are compared with the literal text "null", so Intercom is set up
        // only when neither value equals it. A known email registers an identified user, and
        // otherwise an unidentified user is registered.
        if (intercomKey != "null" && intercomId != "null") {
            Intercom.initialize(RunRunitApplication.getInstance(), intercomKey, intercomId)
            
            if (userEmail != null) {
                Intercom.client().registerIdentifiedUser(
                    Registration.create().withEmail(userEmail)
                )
            } else {
                Intercom.client().registerUnidentifiedUser()
            }
            
            // Three seconds after setup, the floating Intercom launcher is hidden.
            handler.postDelayed({
                Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
            }, 3000L)
        }
    }

    private fun registerConnectivityReceiver() {
        // Each connectivity broadcast reruns checkConnectionState, which loads local data when the
        // network is gone.
        connectivityReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                checkConnectionState()
            }
        }
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun showLimitDialog(enterprise: Enterprise, alertTitle: String, alertMessage: String, user: User) {
        // Masters get the upgrade text as the negative label and the cancel text as the positive
        // label. Other users get the dismiss text and a null positive label.
        val buttonNegativeText = if (user.isMaster) ctx.getString(R.string.upgrade_plan) else ctx.getString(R.string.action_dismiss)
        val buttonPositiveText = if (user.isMaster) ctx.getString(R.string.action_cancel) else null
        
        val callback = object : AlertDialogCallback {
            override fun onNegativeAction() {
                alertDialog?.dismiss()
            }
            
            // For a master, the positive action opens the Intercom composer on a trial plan and
            // the upgrade-plan dialog otherwise. For anyone else it only closes the dialog.
            override fun onPositiveAction() {
                alertDialog?.dismiss()
                if (user.isMaster) {
                    if (enterprise.plan.isIsTrial) {
                        openIntercomMessenger()
                    } else {
                        showTaskLimitDialog()
                    }
                } else {
                    alertDialog?.dismiss()
                }
            }
        }
        
        val alertDialogModel = AlertDialog(
            ctx, alertTitle, alertMessage, buttonNegativeText, buttonPositiveText, callback
        )
        alertDialog = AlertMessageDialog(alertDialogModel)
        alertDialog?.show()
    }

    private fun showUnknownError() {
        showMessage(R.string.unknow_error)
    }

    private fun showTaskLimitDialog() {
        // The upgrade dialog's positive action closes it and opens the Intercom message composer;
        // its negative action only closes it.
        val listener = object : DialogActionListener {
            override fun onNegativeAction() {
                taskLimitDialog?.dismiss()
            }
            
            override fun onPositiveAction(data: Any) {
                taskLimitDialog?.dismiss()
                openIntercomMessenger()
            }
        }

        taskLimitDialog = UpgradePlanDialog(ctx, listener)
        taskLimitDialog?.show()
    }

    private fun openIntercomMessenger() {
        Intercom.client().displayMessageComposer()
    }

    private fun openNewItemMenu() {
        val user = Session.getInstance().sessionUser
        // An invalid session user is treated as allowed to create items.
        val canCreateItems = if (user.isValid) user.isCanCreateClientProjectAndTaskTypes else true
        
        // Users who may add users or create clients and projects get the bottom sheet. Everyone
        // else goes straight to task creation.
        if (Utils.getInstance().canAddUser() || canCreateItems) {
            showAddMenu(user)
        } else {
            val intent = createTaskIntent()
            intent.component?.let {
                // The wizard is recognised by a substring match on the class name and goes through
                // the open-task limit check; other targets start directly.
                if (it.className.contains(TaskCreateWizardActivity::class.java.name)) {
                    checkTaskLimitAndStart(intent, user)
                } else {
                    startActivity(intent)
                }
            }
        }
    }

    // === Métodos auxiliares ===
    private fun createTaskIntent(): Intent {
        // Every call logs a screen view, including calls from the bottom sheet.
        val analyticsTracker = RunRunitApplication.getInstance().analyticsTracker
        analyticsTracker.trackScreenView("CriarTarefa", Utils.getCurrentUserProfile())
        // With no client or project yet, a user who may create them starts with the first ones.
        if (!Session.getInstance().hasProject() && Session.getInstance().sessionUser.isCanCreateClientProjectAndTaskTypes)
            return Intent(this, ProjectCreateEmptyActivity::class.java)
        return Intent(this, TaskCreateWizardActivity::class.java)
    }

    private fun createUserIntent(user: User): Intent? {
        // Returns null when the user limit is reached, after the limit dialog has been shown, so
        // callers start nothing.
        val enterprise = Session.getInstance().enterprise
        
        return if (!isUserLimitReached(enterprise)) {
            Intent(this, UserCreateActivity::class.java)
        } else {
            // The dialog title is formatted with the plan's maxUsers value.
            val alertTitle = ctx.getString(R.string.user_limit_title, enterprise.plan.maxUsers)
            val alertMessage = ctx.getString(R.string.user_limit_message)
            showLimitDialog(enterprise, alertTitle, alertMessage, user)
            null
        }
    }

    private fun isUserLimitReached(enterprise: Enterprise): Boolean {
        // A maxUsers of 0 or less puts no limit on users. For example, with maxUsers 10, a total
        // of 10 users reaches the limit and 9 does not.
        return enterprise.plan.maxUsers > 0 && 
               enterprise.totalUsersSum >= enterprise.plan.maxUsers
    }

    fun getSearchTitleText(): String = binding.txtTitle.text.toString()

    // === Métodos de estado ===
    fun setTitleVisible(visible: Boolean) {
        binding.relativeTitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitleVisibleWithMenu(visible: Boolean, withMenu: Boolean) {
        binding.relativeTitle.visibility = if (visible) View.VISIBLE else View.GONE
        // A hidden menu icon uses INVISIBLE, so it keeps its layout space.
        binding.imgEdit.visibility = if (withMenu) View.VISIBLE else View.INVISIBLE
    }

    fun setBottomNavigationVisible(visible: Boolean) {
        binding.bottomNavigation.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateTitleVisibility(tag: String) {
        // Only the More tab hides the whole title bar.
        if (tag == MoreFragment::class.java.simpleName) {
            setTitleVisible(false)
        } else {
            setTitleVisible(true)
        }
    }

    // === Popups e dialogs ===
    private fun createOnlineBalloon() {
        // Green top banner that closes after 2500 ms. build() runs inside apply, and its result is
        // stored in onlineBalloon.
        StatusBanner.Builder(this).apply {
            gravity(StatusBanner.Gravity.TOP)
            title(R.string.online_title)
            message(R.string.online_body)
            backgroundColorRes(R.color.leaf)
            textColorRes(R.color.black)
            textColorRes(R.color.black)
            showIcon(1.0f, ImageView.ScaleType.CENTER_CROP)
            icon(R.drawable.ic_wifi)
            duration(2500L)
            onlineBalloon = build()
        }
    }

    private fun createOfflineBalloon() {
        // Red top banner with infinite duration. It stays up until onConnect dismisses it.
        StatusBanner.Builder(this).apply {
            gravity(StatusBanner.Gravity.TOP)
            title(R.string.offline_title)
            message(R.string.offline_body)
            backgroundColorRes(R.color.red)
            textColorRes(R.color.white)
            textColorRes(R.color.white)
            showIcon(1.0f, ImageView.ScaleType.CENTER_CROP)
            icon(R.drawable.ic_no_wifi)
            infiniteDuration()
            offlineBalloon = build()
        }
    }

    private fun showAddMenu(user: User) {
        // Later taps only show the stored sheet again, so changes to the user's rights after the
        // first build do not reach the menu.
        if (bottomSheetDialog != null) {
            bottomSheetDialog?.show()
        } else {
            // Doers get menu_bottom_sheet and everyone else gets the admin menu. The style is one
            // of three variants, chosen by whether adding users and creating clients and projects
            // are allowed.
            val menuId = if (user.isDoer) R.menu.menu_bottom_sheet else R.menu.menu_adm_bottom_sheet
            val style = if (Utils.getInstance().canAddUser() && user.isCanCreateClientProjectAndTaskTypes) 
                R.style.BottomSheet_StyleDialog
            else if (user.isCanCreateClientProjectAndTaskTypes) 
                R.style.BottomSheet_StyleDialog_3
            else 
                R.style.BottomSheet_StyleDialog_2
                
            val bottomDialog = MenuBottomSheet.Builder(this, style).apply {
                menu(menuId)
                grid()
                // Each selection also stores the started intent in the activity's intent property.
                // These explicit intents have no action, so the handleNotificationIntent call in
                // onResume ignores them.
                listener(DialogInterface.OnClickListener { _, which ->
                    when (which) {
                        // A null result means the user-limit dialog was shown instead of starting
                        // an activity.
                        R.id.menu_add_user -> createUserIntent(user)?.let {
                            startActivity(it)
                            intent = it
                        }
                        R.id.menu_add_task -> {
                            intent = createTaskIntent()
                            // Wizard intents go through the open-task limit check, while the
                            // empty-project screen starts directly.
                            if (intent.component?.className == TaskCreateWizardActivity::class.java.name) {
                                checkTaskLimitAndStart(intent, user)
                            } else startActivity(intent)
                        }
                        R.id.menu_add_project -> intent = Intent(this@HomeActivity, ProjectCreateActivity::class.java).also { startActivity(it) }
                        R.id.menu_add_team -> intent = Intent(this@HomeActivity, TeamCreateActivity::class.java).also { startActivity(it) }
                    }
                })
            }
            
            bottomSheetDialog = bottomDialog.build()
            bottomSheetDialog?.let { dialog ->
                dialog.menu?.findItem(R.id.menu_add_user)?.isVisible = Utils.getInstance().canAddUser()
                dialog.menu?.findItem(R.id.menu_add_project)?.isVisible = user.isCanCreateClientProjectAndTaskTypes
                dialog.menu?.findItem(R.id.menu_add_team)?.isVisible = user.isCanCreateClientProjectAndTaskTypes
                dialog.show()
            }
        }
    }

    private fun checkTaskLimitAndStart(intent: Intent, user: User) {
        val enterprise = Session.getInstance().enterprise
        // With no enterprise, no plan or a maxOpenTasks of 0 or less, the task screen starts at
        // once. Otherwise the server decides.
        if (enterprise == null || 
            enterprise.plan == null || 
            enterprise.plan.maxOpenTasks <= 0) {
            startActivity(intent)
        } else {
            checkTaskCreationLimit(intent, enterprise, user)
        }
    }

    private fun checkTaskCreationLimit(intent: Intent, enterprise: Enterprise, user: User) {
        // The check is asynchronous, and Retrofit delivers its callbacks on Android's main thread,
        // so the dialogs can be shown directly from them.
        ApiClient.createService(InterfaceTask::class.java)
            .checkCreateForPlanLimit()
            .enqueue(object : Callback<TaskCreationRestriction> {
                override fun onFailure(call: Call<TaskCreationRestriction>, t: Throwable) {
                    showUnknownError()
                }
                
                override fun onResponse(
                    call: Call<TaskCreationRestriction>,
                    response: Response<TaskCreationRestriction>
                ) {
                    // A successful response with a body whose result is true starts the intent. A
                    // false result shows the limit dialog titled with maxOpenTasks, and a failure,
                    // an error code or an empty body shows the generic error.
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.result) {
                            startActivity(intent)
                        } else {
                            val alertTitle = getString(R.string.task_open_limit_title, enterprise.plan.maxOpenTasks)
                            val alertMessage = getString(R.string.task_open_limit_message)
                            showLimitDialog(enterprise, alertTitle, alertMessage, user)
                        }
                    } else {
                        showUnknownError()
                    }
                }
            })
    }

    private fun checkConnectionState() {
        // Local data is loaded only when the network is unavailable. When the device is online,
        // nothing happens.
        if (!RunRunitApplication.getInstance().isNetworkAvailable) {
            RunRunitApplication.getInstance().loadLocalData()
        }
    }

    override fun initVariables() {
        // Runs Intercom registration, the settings icon, the collections, the receivers with FCM,
        // the date options and the badge, and creates both banners last. Until then, updateUI and
        // onDisconnect have no offline banner to show.
        val sessionUser = Session.getInstance().sessionUser
        initIntercom(sessionUser.email)

        binding.imgEdit.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_settings))
        
        loadCollections()
        startBackgroundServices()
        Utils.getInstance().reloadDateOptions()
        updateBadges(notifications, unseenComments)
        
        createOfflineBalloon()
        createOnlineBalloon()
    }

    companion object {
        // Only views whose layout params carry margins are changed
        fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
                // requestLayout makes the new margins take effect on the next layout pass.
                view.requestLayout()
            }
        }
    }
}
